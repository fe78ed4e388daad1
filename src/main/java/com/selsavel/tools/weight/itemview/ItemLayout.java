/*
 * Builds a horizontal settings row in code from layout attributes. It creates its child views once
 * in the constructor and keeps the item text, right text and switch for the public setters.
 * Children are added in a fixed order: optional left icon, item text taking the free width, right
 * text, switch, then a right icon only when the switch is hidden. The bottom line is painted in
 * onDraw rather than added as a view, so the constructor must enable drawing when the line is on.
 */
package com.selsavel.tools.weight.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selsavel.tools.R;

/**
 * A settings row: optional left icon, the item text, and on the right a text (with hint), an arrow icon or a
 * switch; optionally a line along the bottom.
 */
public class ItemLayout extends LinearLayout {

    private final TextView itemText;
    private final TextView rightText;
    private final Switch switchView;
    private final Paint linePaint = new Paint();
    /**
     * Read once in the constructor and has no setter, so the line can't be turned on later.
     */
    private final boolean showLineBottom;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A minimum, not a fixed height: taller content still grows the row. The default is 50dp.
        setMinimumHeight(a.getDimensionPixelSize(R.styleable.ItemLayout_itemLayout_container_height, dp(50)));
        setPadding(dp(15), 0, dp(15), 0);
        if (a.hasValue(R.styleable.ItemLayout_itemLayout_backgroundColor)) {
            setBackgroundColor(a.getColor(R.styleable.ItemLayout_itemLayout_backgroundColor, Color.WHITE));
        }

        if (a.hasValue(R.styleable.ItemLayout_itemLayout_leftIcon)) {
            addIcon(R.id.itemLayout_leftIcon, a.getResourceId(R.styleable.ItemLayout_itemLayout_leftIcon, 0))
                    .setPadding(0, 0, dp(10), 0);
        }
        itemText = new TextView(context);
        itemText.setId(R.id.itemLayout_text);
        itemText.setText(a.getString(R.styleable.ItemLayout_itemLayout_itemText));
        itemText.setTextColor(a.getColor(R.styleable.ItemLayout_itemLayout_itemText_textColor, Color.parseColor("#333333")));
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ItemLayout_itemLayout_itemText_textSize, sp(15)));
        // Width 0 with weight 1 makes the item text take all the space the other children leave,
        // which pushes them to the right edge.
        addView(itemText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightText = new TextView(context);
        rightText.setId(R.id.itemLayout_rightText);
        rightText.setText(a.getString(R.styleable.ItemLayout_itemLayout_rightText));
        rightText.setHint(a.getString(R.styleable.ItemLayout_itemLayout_rightHintText));
        rightText.setTextColor(a.getColor(R.styleable.ItemLayout_itemLayout_rightText_textColor, Color.parseColor("#999999")));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ItemLayout_itemLayout_rightText_textSize, sp(14)));
        addView(rightText);

        boolean showSwitch = a.getBoolean(R.styleable.ItemLayout_itemLayout_isShowSwitch, false);
        switchView = new Switch(context);
        switchView.setId(R.id.itemLayout_switch);
        switchView.setChecked(a.getBoolean(R.styleable.ItemLayout_itemLayout_switchIsSelect, false));
        // The switch is always created, even when hidden, so the switch setters work whatever the
        // attributes say; GONE takes no space.
        switchView.setVisibility(showSwitch ? VISIBLE : GONE);
        addView(switchView);
        // The right icon and the switch exclude each other: while the switch is shown no arrow is
        // added, whatever isShowRightIcon says.
        if (!showSwitch && a.getBoolean(R.styleable.ItemLayout_itemLayout_isShowRightIcon, true)) {
            addIcon(R.id.itemLayout_rightIcon, a.getResourceId(R.styleable.ItemLayout_itemLayout_rightIcon, R.mipmap.icon_next))
                    .setPadding(dp(5), 0, 0, 0);
        }

        showLineBottom = a.getBoolean(R.styleable.ItemLayout_itemLayout_isShowLineBottom, false);
        linePaint.setColor(a.getColor(R.styleable.ItemLayout_itemLayout_lineBottom_color, Color.parseColor("#EEEEEE")));
        // A ViewGroup with no background skips onDraw by default; clearing willNotDraw lets the
        // bottom line be painted.
        setWillNotDraw(!showLineBottom);
        a.recycle();
    }

    private ImageView addIcon(int id, int resId) {
        ImageView icon = new ImageView(getContext());
        icon.setId(id);
        icon.setImageResource(resId);
        addView(icon);
        return icon;
    }

    /**
     * Converts dp to pixels and truncates: 15dp at density 2.75 is 41.25, giving 41.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Kept as a float because text sizes are set in exact pixels.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showLineBottom) {
            // A one-pixel strip along the bottom edge, inset by the horizontal padding so it lines
            // up with the content.
            canvas.drawRect(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight(), linePaint);
        }
    }

    public void setItemText(CharSequence text) {
        itemText.setText(text);
    }

    public String getItemRightText() {
        return rightText.getText().toString();
    }

    public void setItemRightText(String text) {
        rightText.setText(text);
    }

    public void setItemRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setSwitchChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /** Called when the switch is tapped (it has already toggled). */
    public void setOnSwitchClick(OnClickListener listener) {
        switchView.setOnClickListener(listener);
    }

    /**
     * Also fires when setSwitchChecked changes the state, not only on taps.
     */
    public void setOnSwitchCheckedChangeClick(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
