/*
 * A TextView whose background is a ShapeBackground built from the stv attributes. When both
 * gradient ends are set, a gradient is applied over the solid colour. The public setters pass
 * straight to that shared drawable, so the solid colour and the gradient replace each other in
 * whatever order they are called.
 */
package com.selsavel.tools.weight.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selsavel.tools.R;

/**
 * TextView on a rounded background: solid colour (stvShapeColor) or gradient (stvShapeStartColor to
 * stvShapeEndColor), corner radius (stvCorners) and stroke (stvStrokeColor, stvStrokeWidth).
 */
public class ShapeTextView extends TextView {

    private final ShapeBackground shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Chaining through the platform's textViewStyle keeps the theme's default text appearance,
        // as a plain TextView would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        shape = new ShapeBackground(this, a, R.styleable.ShapeTextView_stvCorners, R.styleable.ShapeTextView_stvShapeColor,
                R.styleable.ShapeTextView_stvStrokeColor, R.styleable.ShapeTextView_stvStrokeWidth);
        // Both ends are needed and one alone is ignored. When both are set, the gradient wins over
        // stvShapeColor.
        if (a.hasValue(R.styleable.ShapeTextView_stvShapeStartColor) && a.hasValue(R.styleable.ShapeTextView_stvShapeEndColor)) {
            shape.setGradient(a.getColor(R.styleable.ShapeTextView_stvShapeStartColor, 0),
                    a.getColor(R.styleable.ShapeTextView_stvShapeEndColor, 0));
        }
        a.recycle();
    }

    public void setBgColor(int color) {
        shape.setColor(color);
    }

    /** Colour and corner radius (px). */
    public void setBgColor(int color, int radius) {
        // The radius is applied first. Each step redraws, ending with the solid colour, which also
        // drops any gradient.
        shape.setRadius(radius);
        shape.setColor(color);
    }

    /** A left-to-right gradient from startColor to endColor. */
    public void setBgShapeColor(int startColor, int endColor) {
        shape.setGradient(startColor, endColor);
    }

    /** Stroke colour, keeping the stroke width. */
    public void setStrokeColor(int color) {
        shape.setStroke(color, -1);
    }

    /** Stroke colour and width (px). */
    public void setStrokeColor(int color, int width) {
        shape.setStroke(color, width);
    }
}
