// Stand-in for TUIKit's SwipeLayout (tuiconversation, not served): named only as a type by the app's copy
// of the swipe interfaces; a plain frame.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.swipe;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This is a plain FrameLayout with no swipe gesture or hidden menu, unlike TUIKit's SwipeLayout.
 */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }
}
