// Stands in for the short-drama SDK's DPDrama (a drama entry).
package com.bytedance.sdk.dp;

public class DPDrama {
}
