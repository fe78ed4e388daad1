// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (not served): the app always passes null.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Empty here, unlike the SDK's class, which has setters for the push title, description and
 * extension.
 */
public class V2TIMOfflinePushInfo implements Serializable {
}
