/*
 * Draws one ShapeTextView dot per page of a ViewPager or ViewPager2 in a horizontal row, and
 * highlights the current page's dot with selectColor and pointSelectWidth. setRefreshPoint
 * (ViewPager) and setRefresh (ViewPager2) rebuild every dot from the adapter's page count,
 * re-register a page listener or callback, and move the pager to the requested position. After
 * that, the listener restyles the dots on each page selection through the shared list, which holds
 * the dots in page order. The size and color setters only store values, so they take effect at the
 * next rebuild or page selection.
 */
package com.selsavel.tools.weight.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    // 点的尺寸
    private int pointRadius = 0, pointSelectWidth = 0, pointUnSelectWidth = 0, pointHeight = 0, pointDistance = 0;
    // 选中的点的颜色
    private int selectColor = Color.parseColor("#FF4141");
    // 没有选中的点的颜色
    private int unSelectColor = Color.parseColor("#E5DFDF");

    /**
     * Kept so the rebuild methods can create new dots.
     */
    private Context context;

    /**
     * Holds the dots in page order, so index i belongs to page i. It is cleared and refilled on
     * every rebuild and read by both page listeners.
     */
    private List<ShapeTextView> list = new ArrayList<>();

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 横向
        setOrientation(HORIZONTAL);

        // Fills the size fields with dp defaults converted to pixels, so the view works even if no
        // setter is called.
        initDefault(context);
        // 初始化布局
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    /**
     * Sets a 4dp width for both states, so the selected and unselected dots differ only in color
     * until a setter changes the widths.
     */
    private void initDefault(Context context) {
        pointRadius = dp2px(2);
        pointSelectWidth = dp2px(4);
        pointUnSelectWidth = dp2px(4);
        pointHeight = dp2px(4);
        pointDistance = dp2px(4);
    }

    /**
     * Uses one width for both states. All arguments are in dp and converted with dp2px; for
     * example, at density 2.0 a pointWidth of 6 gives 12 px.
     */
    public void setDefaultSize(int pointRadius, int pointWidth, int pointHeight, int pointDistance) {
        this.pointRadius = dp2px(pointRadius);
        this.pointSelectWidth = dp2px(pointWidth);
        this.pointUnSelectWidth = dp2px(pointWidth);
        this.pointHeight = dp2px(pointHeight);
        this.pointDistance = dp2px(pointDistance);
    }

    /**
     * The unselected width comes before the selected width in this parameter order.
     */
    public void setDefaultSize(int pointRadius, int pointUnSelectWidth, int pointSelectWidth , int pointHeight, int pointDistance) {
        this.pointRadius = dp2px(pointRadius);
        this.pointSelectWidth = dp2px(pointSelectWidth);
        this.pointUnSelectWidth = dp2px(pointUnSelectWidth);
        this.pointHeight = dp2px(pointHeight);
        this.pointDistance = dp2px(pointDistance);
    }

    /**
     * Stores both colors, which are applied to the dots at the next rebuild or page selection.
     */
    public void setDefaultColor(int unSelectColor, int selectColor, int pointWidth, int pointHeight) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
    }


    /**
     * viewpager与点关联
     *
     * @param viewPager 跟viewpager做关联
     */
    public void setUpWithViewPager2(final ViewPager2 viewPager) {    //参数 需要关联的viewpager
        // Returns without touching the dots when there is no pager or adapter, because the page
        // count comes from the adapter.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return ;
        }
        // Rebuilds at the pager's current item, so the pager keeps its position.
        setRefresh(viewPager);
    }

    public void updateUpWithViewPager2(final ViewPager2 viewPager, int position) {    //参数 需要关联的viewpager
        if (viewPager == null || viewPager.getAdapter() == null) {
            return ;
        }
        // Moves the pager to position without animation. An out-of-range position leaves the pager
        // where it is and the first dot highlighted.
        setRefresh(viewPager, position);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        // Always starts a ViewPager at page 0, whereas setUpWithViewPager2 keeps the current item.
        updateUpWithViewPager(viewPager, 0);
    }

    public void updateUpWithViewPager(ViewPager viewPager, int position) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return ;
        }
        setRefreshPoint(viewPager, position);
    }

    /**
     * Removes the old views, creates getCount() dots with dot 0 styled as selected, then
     * re-registers pageListener. For a valid position, it restyles every dot as unselected before
     * marking that position selected.
     */
    private void setRefreshPoint(ViewPager viewPager, int position) {
        if (viewPager == null || viewPager.getAdapter() == null){
            return;
        }
        int num = viewPager.getAdapter().getCount();        //获得viewpager的页面数量
        removeAllViews();
        LayoutParams params = new LayoutParams(pointUnSelectWidth, pointHeight);                 //创建点的布局参数
        // The end margin spaces the dots. For example, 3 pages with a 4dp width and a 4dp gap at
        // density 2.0 make a row of 3 × (8 + 8) = 48 px.
        params.setMarginEnd(pointDistance);
        // Cleared together with removeAllViews so list indices stay aligned with page indices.
        list.clear();
        for (int i = 0; i < num; i++) {                  //根据页面的数量 添加相应数量的点
            ShapeTextView shapeView = new ShapeTextView(context);
            if (i == 0) {                             //第一个点默认时选中的
                params.width = pointSelectWidth;
                shapeView.setBgColor(selectColor, pointRadius);
            } else {
                params.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
            }
            shapeView.setLayoutParams(params);
            // The tag holds the dot's page index.
            shapeView.setTag(i);
            addView(shapeView);
            list.add(shapeView);
        }
        // Removing before adding keeps repeated rebuilds from registering pageListener twice,
        // which would restyle the dots twice per page change.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);        //为viewpager添加监听 监听位置的变化
        // Guards list.get(position). With zero pages the list is empty, so this block is skipped
        // and no dots are shown.
        if (position >= 0 && position < list.size()) {
            // The restyle below sets the dots directly rather than relying on a page-selected
            // callback from this call.
            viewPager.setCurrentItem(position, false);
            for (int i = 0; i< list.size(); i++) {     //先把所有点都设置为没选中的样式
                ShapeTextView shapeView = list.get(i);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);
                params1.setMarginEnd(pointDistance);
                params1.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
                shapeView.setLayoutParams(params1);
            }
            ShapeTextView addView = list.get(position);
            LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);   // 设置选中点的大小
            params1.width = pointSelectWidth;
            params1.setMarginEnd(pointDistance);
            addView.setBgColor(selectColor, pointRadius);
            addView.setLayoutParams(params1);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 14sp at
     * scaledDensity 2.5 gives 35 + 0.5 = 35.5, which truncates to 35.
     */
    public int sp2px(float spValue) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * For example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5 px.
     */
    public int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the exact float quotient, with no rounding.
     */
    public float px2sp(float pxValue) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * viewPager must be non-null here because getCurrentItem is called before the overload's null
     * check.
     */
    public void setRefresh(ViewPager2 viewPager) {
        setRefresh(viewPager, viewPager.getCurrentItem());
    }

    /**
     * viewpager与点关联
     *
     * @param viewPager 跟viewpager做关联
     */
    public void setRefresh(final ViewPager2 viewPager, int position) {    //参数 需要关联的viewpager
        if (viewPager == null || viewPager.getAdapter() == null){
            return;
        }
        // The page count comes from the ViewPager2 adapter's getItemCount. Otherwise the rebuild
        // is the same as setRefreshPoint.
        int num = viewPager.getAdapter().getItemCount();        //获得viewpager的页面数量
        removeAllViews();
        LayoutParams params = new LayoutParams(pointUnSelectWidth, pointHeight);                 //创建点的布局参数
        params.setMarginEnd(pointDistance);
        list.clear();
        for (int i = 0; i < num; i++) {                  //根据页面的数量 添加相应数量的点
            ShapeTextView shapeView = new ShapeTextView(context);
            if (i == 0) {                             //第一个点默认时选中的
                params.width = pointSelectWidth;
                shapeView.setBgColor(selectColor, pointRadius);
            } else {
                params.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
            }
            shapeView.setLayoutParams(params);
            shapeView.setTag(i);
            addView(shapeView);
            list.add(shapeView);
        }
        // Unregistering first means repeated calls leave only one pageCallback registered.
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager.registerOnPageChangeCallback(pageCallback);        //为viewpager添加监听 监听位置的变化
        // For example, with 3 pages, position 2 marks only the third dot as selected. Position 3
        // skips this block and leaves dot 0 selected from the loop above.
        if (position >= 0 && position < list.size()) {
            viewPager.setCurrentItem(position, false);
            for (int i = 0; i< list.size(); i++) {     //先把所有点都设置为没选中的样式
                ShapeTextView shapeView = list.get(i);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);
                params1.setMarginEnd(pointDistance);
                params1.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
                shapeView.setLayoutParams(params1);
            }
            ShapeTextView addView = list.get(position);
            LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);   // 设置选中点的大小
            params1.width = pointSelectWidth;
            params1.setMarginEnd(pointDistance);
            addView.setBgColor(selectColor, pointRadius);
            addView.setLayoutParams(params1);
        }
    }

    /**
     * Shared by every ViewPager2 this view is wired to. On each page selection it resets all dots
     * to the unselected width and color, then marks the dot at position if it exists.
     */
    private ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i< list.size(); i++) {     //先把所有点都设置为没选中的样式
                ShapeTextView shapeView = list.get(i);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);
                params1.setMarginEnd(pointDistance);
                params1.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
                shapeView.setLayoutParams(params1);
            }
            // Skips highlighting when the pager reports a page beyond the last dot, for example
            // after the adapter grows without a rebuild.
            if (list.size() > position) {
                ShapeTextView addView = list.get(position);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);   // 设置选中点的大小
                params1.width = pointSelectWidth;
                params1.setMarginEnd(pointDistance);
                addView.setBgColor(selectColor, pointRadius);
                addView.setLayoutParams(params1);
            }
        }
    };

    /**
     * 页面切换时 更新点的选中状态和大小
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i< list.size(); i++) {     //先把所有点都设置为没选中的样式
                ShapeTextView shapeView = list.get(i);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);
                params1.setMarginEnd(pointDistance);
                params1.width = pointUnSelectWidth;
                shapeView.setBgColor(unSelectColor, pointRadius);
                shapeView.setLayoutParams(params1);
            }
            // Applies the same bound check as pageCallback before indexing the list.
            if (list.size() > position) {
                ShapeTextView addView = list.get(position);
                LayoutParams params1 = new LayoutParams(pointUnSelectWidth, pointHeight);   // 设置选中点的大小
                params1.width = pointSelectWidth;
                params1.setMarginEnd(pointDistance);
                addView.setBgColor(selectColor, pointRadius);
                addView.setLayoutParams(params1);
            }
        }

        // Scroll progress is ignored, so the dots change only when a page is selected, not during
        // a drag.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
