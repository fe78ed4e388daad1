/*
 * Draws a horizontal ruler and lets the user drag it to pick a value. setValue defines the range,
 * step and unit, and snaps the starting value. position then follows the finger as a continuous
 * value, and onDraw draws only the ticks that fit around it. Each move snaps position into value
 * and notifies the listener only when the snapped value changes. On release position itself is
 * snapped, so the ruler settles with a tick under the centre line.
 */
package com.gartenor.meetion.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler picker: ticks every step from min to max, a long labelled tick every 10 steps, and a fixed
 * centre line marking the value. Dragging moves the ruler; the value snaps to the step and is reported on change.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel distance between adjacent ticks (8dp); both stroke widths are derived from it.
     */
    private final float gap;
    /**
     * Defaults used until setValue is called: range 0 to 100 in steps of 1.
     */
    private float value = 0, min = 0, max = 100, step = 1;
    private String unit = "";
    /** The value under the centre line, before snapping (follows the finger). */
    private float position;
    /**
     * Finger x from the previous event; each move uses it to compute a delta.
     */
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tickPaint.setColor(Color.parseColor("#CCCCCC"));
        tickPaint.setStrokeWidth(gap / 4);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(Color.parseColor("#FF4141"));
        indicatorPaint.setStrokeWidth(gap / 3);
    }

    /** Shows value on a ruler from min to max in steps of step; unit follows the labels. */
    public void setValue(float value, float min, float max, float step, String unit) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.unit = unit;
        // min, max and step are assigned first because snap reads them.
        this.value = snap(value);
        position = this.value;
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private float snap(float v) {
        // Rounds to the nearest step counted from min, then clamps. With min 0, step 5 and max
        // 100: 12 gives round(2.4)*5 = 10, and 103 gives 105, clamped to 100.
        float snapped = min + Math.round((v - min) / step) * step;
        return Math.max(min, Math.min(max, snapped));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        // position expressed as a fractional tick index; tick i is drawn (i - offset) gaps from
        // the centre.
        float offset = (position - min) / step;
        // Covers only ticks inside the view, centre/gap tick spacings on each side. With width
        // 400px, gap 20px and offset 12.5, i runs from ceil(2.5) = 3 to floor(22.5) = 22, capped
        // at the last tick.
        int first = Math.max(0, (int) Math.ceil(offset - centre / gap));
        int last = Math.min(Math.round((max - min) / step), (int) Math.floor(offset + centre / gap));
        for (int i = first; i <= last; i++) {
            float x = centre + (i - offset) * gap;
            // Every tenth tick counted from min is long and labelled.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), tickPaint);
            if (major) {
                // Strips ".0" so whole values print without a decimal; 20.0 with unit "kg" prints
                // "20kg".
                String label = String.valueOf(min + i * step).replace(".0", "") + unit;
                canvas.drawText(label, x, height * 0.5f + textPaint.getTextSize() * 1.5f, textPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, height * 0.6f, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value: moving one gap shifts position by one step,
                // clamped to min..max.
                position = Math.max(min, Math.min(max, position - (event.getX() - lastX) / gap * step));
                lastX = event.getX();
                update(snap(position));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // position is snapped as well, so the ruler comes to rest exactly on a tick.
                position = snap(position);
                update(position);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void update(float newValue) {
        // Exact float comparison is sufficient here because both sides come from snap.
        if (newValue != value) {
            value = newValue;
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
    }
}
