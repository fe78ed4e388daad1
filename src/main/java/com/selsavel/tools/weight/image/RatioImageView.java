/*
 * Sizes an image view so its height follows its measured width by a ratio taken from layout
 * attributes or the setters. The parent's usual measurement runs first, and the height is replaced
 * only when both ratios are positive.
 */
package com.selsavel.tools.weight.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selsavel.tools.R;

/**
 * ImageView whose height follows its width at widthRatio:heightRatio (ratio_width, ratio_height); with no ratio it
 * measures as a plain ImageView.
 */
public class RatioImageView extends ImageView {

    private float widthRatio;
    private float heightRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        widthRatio = a.getFloat(R.styleable.RatioImageView_ratio_width, 0);
        heightRatio = a.getFloat(R.styleable.RatioImageView_ratio_height, 0);
        a.recycle();
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        // requestLayout makes the next measure pass use the new ratio, and setHeightRatio does the
        // same.
        requestLayout();
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthRatio > 0 && heightRatio > 0) {
            int width = getMeasuredWidth();
            // Example: width 300 with ratio 16:9 gives 300 * 9 / 16 = 168.75, rounded to 169. The
            // parent's height spec is not consulted.
            setMeasuredDimension(width, Math.round(width * heightRatio / widthRatio));
        }
    }
}
