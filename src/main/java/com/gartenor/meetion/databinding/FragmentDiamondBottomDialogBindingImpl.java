/*
 * Concrete binding for fragment_diamond_bottom_dialog with no variables and no expressions, so its
 * only work is locating views. sViewsWithIds tells mapBindings which array slot each id-bearing
 * view fills, and the constructor hands those slots to the parent's fields. executeBindings has
 * nothing to bind and only clears the dirty flag.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentDiamondBottomDialogBindingImpl extends FragmentDiamondBottomDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because index 0 holds the root; slots 1 to 3 plus the root need an
        // array of length 4, the count passed to mapBindings.
        sViewsWithIds.put(R.id.btnDetailList, 1);
        sViewsWithIds.put(R.id.btnDetail, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentDiamondBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiamondBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds btnCancel, slot 2 btnDetail and slot 1 btnDetailList; they are reordered
        // here to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is the initial pass, which
                // clears it.
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
