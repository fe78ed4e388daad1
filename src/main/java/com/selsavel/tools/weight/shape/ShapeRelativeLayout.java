/*
 * Gives a RelativeLayout the rounded background from ShapeBackground, reading the four sRelative
 * attributes once in the constructor. The setters change that same drawable and put it back as the
 * background if something else replaced it.
 */
package com.selsavel.tools.weight.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selsavel.tools.R;

/**
 * RelativeLayout on a rounded background: colour (sRelativeShapeColor), corner radius (sRelativeCorners) and stroke
 * (sRelativeStrokeColor, sRelativeStrokeWidth).
 */
public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBackground shape;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        // ShapeBackground reads the TypedArray only inside its constructor, so the array can be
        // recycled on the next line.
        shape = new ShapeBackground(this, a, R.styleable.ShapeRelativeLayout_sRelativeCorners, R.styleable.ShapeRelativeLayout_sRelativeShapeColor,
                R.styleable.ShapeRelativeLayout_sRelativeStrokeColor, R.styleable.ShapeRelativeLayout_sRelativeStrokeWidth);
        a.recycle();
    }

    public void setBgColor(int color) {
        // Replaces any gradient with this solid colour.
        shape.setColor(color);
    }

    /** Stroke colour and width (px). */
    public void setStrokeColor(int color, int width) {
        shape.setStroke(color, width);
    }
}
