/*
 * Combines a list row's content view and a menu view in one FrameLayout, with the menu placed just
 * past the right edge. Scrolling this layout's content reveals the menu. onInterceptTouchEvent
 * claims the gesture only once it becomes a mostly horizontal drag beyond the touch slop.
 * onTouchEvent then scrolls by the finger delta, and on release it animates the row open or
 * closed. Two Scrollers hold the open and close animations; starting one force-finishes the other,
 * and computeScroll drives whichever is running. getScrollX is the only open state: 0 is closed
 * and the menu width is fully open.
 */
package com.gartenor.meetion.weight;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row with a menu hidden at its right edge: swiping the row left slides the menu in, releasing past half the
 * menu width opens it fully, otherwise it closes. Opening and closing animate with the given interpolators.
 */
public class SwipeItemLayout extends FrameLayout {

    private final View contentView;
    private final View menuView;
    private final Scroller openScroller;
    private final Scroller closeScroller;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeItemLayout(View contentView, View menuView, Interpolator openInterpolator, Interpolator closeInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        openScroller = new Scroller(getContext(), openInterpolator);
        closeScroller = new Scroller(getContext(), closeInterpolator);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // AbsListView layout params let the row be used directly as a list item.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The menu's height is forced to the content height in onMeasure.
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured after the superclass has sized the content, so the menu gets its natural width
        // and exactly the content's height.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // The menu spans width to width + menu width and stays off-screen until scrollX brings it
        // in.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    public boolean isOpen() {
        // Any partial scroll counts as open.
        return getScrollX() > 0;
    }

    public void smoothOpenMenu() {
        closeScroller.forceFinished(true);
        // Animates from the current offset to the full menu width over 300 ms, so a half-open row
        // only travels the remaining distance.
        openScroller.startScroll(getScrollX(), 0, menuView.getMeasuredWidth() - getScrollX(), 0, 300);
        invalidate();
    }

    public void smoothCloseMenu() {
        openScroller.forceFinished(true);
        closeScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The open scroller wins while it runs. Otherwise the close scroller is stepped, and a
        // finished close scroller leaves the position alone.
        Scroller scroller = openScroller.isFinished() ? closeScroller : openScroller;
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Requests another frame until the active scroller finishes.
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // Claims only horizontal drags: past the slop and wider than tall. With a 16px
                // slop, dx 20 and dy 5 intercepts, but dx 20 and dy 30 leaves the gesture to the
                // list.
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Once this returns true, the rest of the gesture is delivered to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the rest of the gesture coming here when no child consumed
                // the down.
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases scrollX and pulls the menu in; the result is
                // clamped between 0 and the menu width.
                int x = getScrollX() + (int) (lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuView.getMeasuredWidth(), x)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Uses integer half of the menu width. For a 150px menu, 76px opens and 75px
                // closes.
                if (getScrollX() > menuView.getMeasuredWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
