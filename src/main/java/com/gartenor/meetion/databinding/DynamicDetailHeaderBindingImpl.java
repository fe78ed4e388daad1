/*
 * Concrete binding for dynamic_detail_header: it maps the layout's views into an array, hands them
 * to the abstract parent and tracks pending work in a dirty-flag word. No view reads the click
 * variable. setClick only stores the handler, and executeBindings only clears the flags.
 * invalidateAll is called from the constructor; it sets a flag and requests a rebind, and the
 * later executeBindings pass clears that flag.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class DynamicDetailHeaderBindingImpl extends DynamicDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.content goes to slot 1, which the constructor casts to the content TextView. Slot 0
        // holds the root, so nine ids need an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.flexboxLayout, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.topicName, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.adContainerGroup, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.commonTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DynamicDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DynamicDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: adContainer comes from
        // slot 8 and content from slot 1. Changing the id map means updating these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which the mapping below labels null; the click bit 0x1
                // is left clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick Click) {
        // No dirty flag is raised and no rebind is requested, because nothing in this layout is
        // bound to the click handler. Changing it therefore needs no view update.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind has nothing to apply. Zeroing the flags is all
            // it takes to make hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
