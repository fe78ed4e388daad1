/*
 * Binds the box list layout's boxSelect text and a second button to a BoxListFragment.ProxyClick
 * handler. It also binds the included recycler layout through IncludeSmartRecyclerViewBinding. The
 * constructor maps six slots, creates two OnClickListener instances with source ids 1 and 2, and
 * calls invalidateAll so the next binding pass attaches them. Taps come back through
 * _internalCallbackOnClick, which reads mClick at tap time. mDirtyFlags, guarded by synchronizing
 * on this, is the state shared by the setters and executeBindings.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentBoxListBindingImpl extends FragmentBoxListBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // box_bottom_group has an ID but no binding tag, so this table makes mapBindings store it
        // in slot 5.
        sViewsWithIds.put(R.id.box_bottom_group, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding mboundView11;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentBoxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: tagged views fill 0 to 4, and the ID-only box_bottom_group fills
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBoxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 2 become the base class's boxBottomGroup and boxSelect fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.boxSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 holds the root of the included layout. When that slot is empty, the field stays
        // null instead of failing, which is why it is @Nullable.
        this.mboundView11 = (bindings[4] != null) ? com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding.bind((View) bindings[4]) : null;
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just the constant bit is enough for a full rebind, because only that
                // bit attaches listeners.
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
        // Only variable id 1 exists; any other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.blind.BoxListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.blind.BoxListFragment.ProxyClick Click) {
        // The click callbacks read this field at tap time, so the new handler applies to the next
        // tap even before the rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits raised by a concurrent
            // setter are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.blind.BoxListFragment.ProxyClick Click = mClick;

        // A pass with only the click bit leaves the views alone. Listeners are attached only on
        // the first pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.boxSelect.setOnClickListener(mCallback51);
                    this.mboundView3.setOnClickListener(mCallback52);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Example: tapping boxSelect fires mCallback51, built with id 1, so onSelectAllClick is
        // called. Tapping mboundView3 fires id 2, which calls onSetDeleteClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.blind.BoxListFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                // With no handler set, taps on both views are ignored.
                if (clickJavaLangObjectNull) {




                    Click.onSelectAllClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.blind.BoxListFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onSetDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
