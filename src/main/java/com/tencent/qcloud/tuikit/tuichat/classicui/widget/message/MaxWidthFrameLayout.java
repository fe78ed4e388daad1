/*
 * Caps how large this FrameLayout may measure, using maxWidth and maxHeight read from the
 * max_width_style attributes. On each measure pass, a positive limit that is below the size
 * offered by the parent replaces that spec with an AT_MOST spec at the limit.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public class MaxWidthFrameLayout extends FrameLayout {
    int maxWidthPx;
    int maxHeightPx;

    /**
     * Only the attribute constructors call init, so a view built in code keeps both limits at 0
     * and is never capped.
     */
    public MaxWidthFrameLayout(Context context) {
        super(context);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.max_width_style);
        maxWidthPx = a.getDimensionPixelSize(R.styleable.max_width_style_maxWidth, 0);
        maxHeightPx = a.getDimensionPixelSize(R.styleable.max_width_style_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wUsed = MeasureSpec.getSize(widthMeasureSpec);
        int hUsed = MeasureSpec.getSize(heightMeasureSpec);
        // Example: the parent offers EXACTLY 800 px and maxWidthPx is 600, so the spec becomes
        // AT_MOST 600; if 500 is offered, the spec is kept. A 0 limit, or an UNSPECIFIED spec of
        // size 0, also leaves the spec as given.
        widthMeasureSpec = maxWidthPx > 0 && maxWidthPx < wUsed ? MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.AT_MOST) : widthMeasureSpec;
        heightMeasureSpec = maxHeightPx > 0 && maxHeightPx < hUsed ? MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
