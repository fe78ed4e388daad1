/*
 * Concrete binding for the blind-box-detail layout. It finds the root LinearLayout and eighteen
 * views, hands them to the parent constructor, and binds nothing else. With no variables or
 * expressions, the dirty flag only tracks whether a pass is pending, and executeBindings clears it
 * without touching any view. setVariable reports every id as handled and onFieldChange never
 * reports a change.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentBlindBoxDetailBindingImpl extends FragmentBlindBoxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot, 1 through 18. Slot 0 is the root, which is found by its
        // layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.boxDetail_menu, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.boxHeaderGroup, 4);
        sViewsWithIds.put(R.id.avatar_group, 5);
        sViewsWithIds.put(R.id.item_avatar_mine_group, 6);
        sViewsWithIds.put(R.id.item_avatar_mine, 7);
        sViewsWithIds.put(R.id.item_avatar_group, 8);
        sViewsWithIds.put(R.id.item_avatar, 9);
        sViewsWithIds.put(R.id.item_user_home, 10);
        sViewsWithIds.put(R.id.item_tag_group, 11);
        sViewsWithIds.put(R.id.item_tag_RecyclerView, 12);
        sViewsWithIds.put(R.id.item_user_sign_group, 13);
        sViewsWithIds.put(R.id.item_user_sign, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.viewPagerIndicator, 16);
        sViewsWithIds.put(R.id.viewPagerPlayer, 17);
        sViewsWithIds.put(R.id.box_content, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBlindBoxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at 0 and the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBlindBoxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order. For
        // example, avatarGroup is slot 5 and boxContent is slot 18.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.selsavel.tools.weight.title.TitleView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (com.selsavel.tools.weight.viewpager.ViewPagerIndicator) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind. It keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every id as set, whatever its value, and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions there is no view to update, so the pass
            // costs little however often it is requested.
            mDirtyFlags = 0;
        }
    }
}
