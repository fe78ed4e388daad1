// Stands in for loper7's DateTimePicker: wheels for year, month, day, hour and minute (display types 0-4) kept
// within the minimum and maximum time; each change reports the chosen time in milliseconds.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private long minMillisecond = -2208988800000L; // 1900
    private long maxMillisecond = 4102444800000L;  // 2100
    private long millisecond = System.currentTimeMillis();
    private boolean wrapSelectorWheel = true;
    private OnDateTimeChangedListener listener;

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long millisecond);
    }

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            if (FIELDS[i] == Calendar.MONTH) p.setFormatter(v -> String.valueOf(v + 1));
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel());
            pickers[i] = p;
            addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    private static Calendar calendar(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c;
    }

    private void refresh() {
        Calendar c = calendar(millisecond), lo = calendar(minMillisecond), hi = calendar(maxMillisecond);
        boolean atLo = true, atHi = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int low = atLo ? lo.get(f) : c.getActualMinimum(f);
            int high = atHi ? hi.get(f) : c.getActualMaximum(f);
            NumberPicker p = pickers[i];
            p.setMinValue(low);
            p.setMaxValue(Math.max(low, high));
            p.setValue(c.get(f));
            p.setWrapSelectorWheel(wrapSelectorWheel);
            atLo &= c.get(f) == lo.get(f);
            atHi &= c.get(f) == hi.get(f);
        }
    }

    private void onWheel() {
        Calendar c = calendar(millisecond);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, pickers[0].getValue());
        c.set(Calendar.MONTH, pickers[1].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        c.set(Calendar.MINUTE, pickers[4].getValue());
        millisecond = Math.max(minMillisecond, Math.min(maxMillisecond, c.getTimeInMillis()));
        refresh();
        if (listener != null) listener.onDateTimeChanged(millisecond);
    }

    public void setDefaultMillisecond(long ms) {
        millisecond = Math.max(minMillisecond, Math.min(maxMillisecond, ms));
        refresh();
    }

    public long getMinMillisecond() {
        return minMillisecond;
    }

    public void setMinMillisecond(long ms) {
        minMillisecond = ms;
        if (maxMillisecond < ms) maxMillisecond = ms;
        setDefaultMillisecond(millisecond);
    }

    public long getMaxMillisecond() {
        return maxMillisecond;
    }

    public void setMaxMillisecond(long ms) {
        maxMillisecond = ms;
        if (minMillisecond > ms) minMillisecond = ms;
        setDefaultMillisecond(millisecond);
    }

    public boolean isWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        refresh();
    }

    /** The wheels to show: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    public void setDisplayType(int[] types) {
        for (NumberPicker p : pickers) p.setVisibility(View.GONE);
        // Types outside 0-4 are skipped, so this stub has no seconds wheel, unlike loper7's
        // picker, which offers one.
        for (int t : types) if (t >= 0 && t < pickers.length) pickers[t].setVisibility(View.VISIBLE);
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }
}
