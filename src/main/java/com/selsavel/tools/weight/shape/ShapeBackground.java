/*
 * Holds one GradientDrawable per view and sends every change through update, which attaches the
 * drawable as the background if it isn't already and then redraws. The constructor takes styleable
 * indices, not values, so each Shape view passes its own attribute set. Unset attributes give no
 * radius, a transparent fill and a zero-width transparent stroke.
 */
package com.selsavel.tools.weight.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background the Shape* views draw: a solid colour or a left-to-right gradient, a corner radius and an
 * optional stroke, all in pixels. It becomes the view's background once the layout styles it or a setter is called,
 * so a plain android:background stays otherwise.
 */
class ShapeBackground {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeWidth;

    ShapeBackground(View view, TypedArray a, int radius, int color, int strokeColor, int strokeWidth) {
        this.view = view;
        drawable.setCornerRadius(a.getDimension(radius, 0));
        drawable.setColor(a.getColor(color, Color.TRANSPARENT));
        this.strokeWidth = a.getDimensionPixelSize(strokeWidth, 0);
        drawable.setStroke(this.strokeWidth, a.getColor(strokeColor, Color.TRANSPARENT));
        // getIndexCount counts only the attributes the layout actually set, so any attribute of
        // the view's styleable installs the drawable, a gradient attribute included.
        if (a.getIndexCount() > 0) {
            view.setBackground(drawable);
        }
    }

    private void update() {
        if (view.getBackground() != drawable) {
            view.setBackground(drawable);
        }
        view.invalidate();
    }

    void setColor(int color) {
        // Clearing the colour array drops any gradient, so the solid colour shows.
        drawable.setColors(null);
        drawable.setColor(color);
        update();
    }

    void setGradient(int startColor, int endColor) {
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(new int[]{startColor, endColor});
        update();
    }

    void setRadius(float radius) {
        drawable.setCornerRadius(radius);
        update();
    }

    /** A width of -1 keeps the current one. */
    void setStroke(int color, int width) {
        if (width >= 0) {
            strokeWidth = width;
        }
        drawable.setStroke(strokeWidth, color);
        update();
    }
}
