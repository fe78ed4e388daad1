/*
 * Gives a LinearLayout the rounded background from ShapeBackground, reading the four sLinear
 * attributes once in the constructor. The setters then change that same drawable and make it the
 * background if it isn't already.
 */
package com.selsavel.tools.weight.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selsavel.tools.R;

/**
 * LinearLayout on a rounded background: colour (sLinearShapeColor), corner radius (sLinearCorners) and stroke
 * (sLinearStrokeColor, sLinearStrokeWidth).
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeBackground shape;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        // ShapeBackground reads the TypedArray only inside its constructor, so the array can be
        // recycled on the next line.
        shape = new ShapeBackground(this, a, R.styleable.ShapeLinearLayout_sLinearCorners, R.styleable.ShapeLinearLayout_sLinearShapeColor,
                R.styleable.ShapeLinearLayout_sLinearStrokeColor, R.styleable.ShapeLinearLayout_sLinearStrokeWidth);
        a.recycle();
    }

    public void setBgColor(int color) {
        shape.setColor(color);
    }

    /** Stroke colour and width (px). */
    public void setStrokeColor(int color, int width) {
        // A negative width keeps the current stroke width.
        shape.setStroke(color, width);
    }
}
