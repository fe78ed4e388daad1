/*
 * Wraps a permission screen made of a root LinearLayout, an inner LinearLayout and three included
 * permission-item layouts in a data-binding object. The public constructor has mapBindings walk
 * the view tree into a five-slot array, and the private constructor turns slots 2 to 4 into
 * IncludePermissionItemBinding instances. One dirty-flag field records whether a binding pass is
 * pending: invalidateAll sets it, executeBindings clears it, and no variables or observable fields
 * are bound in between.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not in this table
        // and are filled from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.extra, 3);
        sViewsWithIds.put(R.id.location, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked here; a null slot leaves that included binding null
        // instead of failing.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? IncludePermissionItemBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? IncludePermissionItemBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? IncludePermissionItemBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the captured view once it has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a single bit is the only flag this class uses.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and ignores the value, so it always reports success.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
