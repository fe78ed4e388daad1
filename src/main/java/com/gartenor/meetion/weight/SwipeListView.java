/*
 * Closes the open swipe menus of the visible rows when a new touch begins on the list, leaving the
 * touched row as it is. It then hands the event to ListView, which decides interception as usual.
 */
package com.gartenor.meetion.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of SwipeItemLayout rows: touching the list closes any row whose menu is open, except the touched one.
 */
public class SwipeListView extends ListView {

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // pointToPosition gives an adapter position, so subtracting the first visible position
            // gives a child index: with row 10 first on screen, a touch on row 12 is child 2. A
            // touch outside every row gives -1, getChildAt returns null for that index, and every
            // open row closes.
            View touched = getChildAt(pointToPosition((int) event.getX(), (int) event.getY()) - getFirstVisiblePosition());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                    ((SwipeItemLayout) child).smoothCloseMenu();
                }
            }
        }
        // The ListView's own answer is returned, so closing menus never intercepts the gesture by
        // itself.
        return super.onInterceptTouchEvent(event);
    }
}
