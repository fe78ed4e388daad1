/*
 * Builds a title bar entirely in code from layout attributes: a back group aligned to the start, a
 * centred title, a menu group aligned to the end and an optional one-pixel line at the bottom. The
 * back and menu groups are LinearLayouts that fill the bar's height, and clicks land on the whole
 * group, not on the icon or text inside it. On a back click, backListener is read at that moment;
 * if it is null, the click finishes the Activity found by unwrapping the context. The height is
 * 44dp unless the parent gives an exact size.
 */
package com.selsavel.tools.weight.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavel.tools.R;

/**
 * Title bar: a back button (icon and optional text) on the left, the title in the middle, a menu (text and/or icon)
 * on the right and an optional bottom line. Back finishes the hosting activity unless a listener is set.
 */
public class TitleView extends RelativeLayout {

    private final ImageView backIcon;
    private final TextView titleText;
    private final LinearLayout menuGroup;
    private final ImageView menuIcon;
    /**
     * Checked on every click, so it can be set or cleared at any time.
     */
    private OnClickListener backListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        setMinimumHeight(dp(44));
        if (a.hasValue(R.styleable.TitleView_titleBackgroundColor)) {
            setBackgroundColor(a.getColor(R.styleable.TitleView_titleBackgroundColor, Color.WHITE));
        }

        LinearLayout backGroup = group(R.id.titleView_backGroup, ALIGN_PARENT_START);
        backIcon = new ImageView(context);
        backIcon.setId(R.id.titleView_backIcon);
        backIcon.setImageResource(a.getResourceId(R.styleable.TitleView_titleBackIcon, R.mipmap.icon_weight_back_black));
        backIcon.setVisibility(a.getBoolean(R.styleable.TitleView_isShowBackIcon, true) ? VISIBLE : GONE);
        backGroup.addView(backIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView backText = text(R.id.titleView_backText, a.getString(R.styleable.TitleView_titleBackContent),
                a.getColor(R.styleable.TitleView_titleBackContentColor, Color.BLACK),
                a.getDimension(R.styleable.TitleView_titleBackContentSize, sp(15)));
        backText.setVisibility(a.getBoolean(R.styleable.TitleView_isShowBackContent, false) ? VISIBLE : GONE);
        backGroup.addView(backText);
        backGroup.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v);
            } else if (activity() != null) {
                activity().finish();
            }
        });

        titleText = text(R.id.titleView_contentView, a.getString(R.styleable.TitleView_titleContent),
                a.getColor(R.styleable.TitleView_titleContentColor, Color.BLACK),
                a.getDimension(R.styleable.TitleView_titleContentSize, sp(17)));
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        // A single line with an end ellipsis keeps long titles to one row within the width cap
        // below.
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at three fifths of the screen width and ellipsizes beyond it: on a screen
        // 1080px wide that is 648px.
        titleText.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not between the groups, so a wide back or menu group can
        // overlap the title's ends.
        lp.addRule(CENTER_IN_PARENT);
        addView(titleText, lp);

        menuGroup = group(R.id.titleView_menuGroup, ALIGN_PARENT_END);
        // The menu text is always added; with no titleMenuContent it simply has no text.
        menuGroup.addView(text(R.id.titleView_menuText, a.getString(R.styleable.TitleView_titleMenuContent),
                a.getColor(R.styleable.TitleView_titleMenuContentColor, Color.BLACK),
                a.getDimension(R.styleable.TitleView_titleMenuContentSize, sp(15))));
        menuIcon = new ImageView(context);
        menuIcon.setId(R.id.titleView_menuIcon);
        menuGroup.addView(menuIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        // Without a menu icon attribute, the icon is hidden and takes no space.
        if (a.hasValue(R.styleable.TitleView_titleMenuIcon)) {
            setMenuIcon(a.getResourceId(R.styleable.TitleView_titleMenuIcon, 0));
        } else {
            setEmptyMenuIcon();
        }

        if (a.getBoolean(R.styleable.TitleView_isShowLine, false)) {
            View line = new View(context);
            line.setId(R.id.titleView_line);
            line.setBackgroundColor(a.getColor(R.styleable.TitleView_titleLineColor, Color.parseColor("#EEEEEE")));
            // Added last, so it is drawn over the groups along the bottom pixel row.
            LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lineLp.addRule(ALIGN_PARENT_BOTTOM);
            addView(line, lineLp);
        }
        a.recycle();
    }

    /** Wrapping its content, the bar is its own height: its groups fill the height they are given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, at density 3 an AT_MOST height of 900px becomes EXACTLY 132px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private LinearLayout group(int id, int alignRule) {
        LinearLayout group = new LinearLayout(getContext());
        group.setId(id);
        group.setGravity(Gravity.CENTER_VERTICAL);
        group.setPadding(dp(12), 0, dp(12), 0);
        // The MATCH_PARENT height makes the full height of the bar clickable for each group.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // alignRule is a RelativeLayout verb such as ALIGN_PARENT_START.
        lp.addRule(alignRule);
        addView(group, lp);
        return group;
    }

    private TextView text(int id, CharSequence content, int color, float sizePx) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(content);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        return view;
    }

    /**
     * Truncates: 12dp at density 2.625 is 31.5, giving 31.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrappers until an Activity appears. A chain without one ends at a base
        // that is not a wrapper and yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setTitleContent(CharSequence title) {
        titleText.setText(title);
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
        // Forces the icon visible even if isShowBackIcon hid it.
        backIcon.setVisibility(VISIBLE);
    }

    public void setMenuIcon(int resId) {
        menuIcon.setImageResource(resId);
        // Showing the icon here is also how the constructor applies titleMenuIcon.
        menuIcon.setVisibility(VISIBLE);
    }

    /** Removes the menu icon (a menu text stays). */
    public void setEmptyMenuIcon() {
        menuIcon.setImageDrawable(null);
        menuIcon.setVisibility(GONE);
    }

    /** Replaces the default back action (finishing the activity). */
    public void setOnBackClickListener(OnClickListener listener) {
        // Passing null brings back the default of finishing the activity.
        backListener = listener;
    }

    public void setOnMenuClickListener(OnClickListener listener) {
        // The listener covers the whole menu group, so the text and the icon share one click.
        menuGroup.setOnClickListener(listener);
    }
}
