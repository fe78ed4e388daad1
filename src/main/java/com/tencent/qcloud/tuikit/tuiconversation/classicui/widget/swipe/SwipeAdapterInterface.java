/*
 * Adapter contract: give each position's swipe layout id and refresh.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.swipe;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
    void notifyDatasetChanged();
}
