/*
 * Defines the two-value Mode enum, Single or Multiple, used by swipe managers.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.swipe;

public class Attributes {
    public static enum Mode {
        Single, Multiple;
    }
}
