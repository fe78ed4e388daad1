/*
 * Declares how a swipe list opens and closes rows, tracks open ones by position and by layout,
 * switches between Single and Multiple mode, and turns swiping on or off for all rows.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.swipe;

import java.util.List;

public interface SwipeItemMangerInterface {
    void openItem(int position);
    void closeItem(int position);
    void closeAllExcept(SwipeLayout layout);
    void closeAllSwipeItems();

    List<Integer> getOpenItems();
    List<SwipeLayout> getOpenLayouts();
    void removeShownLayouts(SwipeLayout layout);
    boolean isOpen(int position);
    void setMode(Attributes.Mode mode);
    Attributes.Mode getMode();
    void switchAllSwipeEnable(boolean enable);
}
