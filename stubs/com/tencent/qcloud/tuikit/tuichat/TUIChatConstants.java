// Stand-in for TUIKit's TUIChatConstants (tuichat, not served): the custom-message payload version.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static int version = 4;
}
