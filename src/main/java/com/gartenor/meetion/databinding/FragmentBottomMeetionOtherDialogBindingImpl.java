/*
 * Implements FragmentBottomMeetionOtherDialogBinding for a root FrameLayout, the inherited
 * itemLayoutDelete row, a second ItemLayout and a ShapeTextView. The constructor maps four views,
 * resets their tags, builds three listeners with source ids 1 to 3 and calls invalidateAll. That
 * call sets 0x2 so the first executeBindings attaches the listeners. Clicks then reach
 * _internalCallbackOnClick, which calls onDeleteClick, onReportClick or onCancelClick on the
 * handler currently in mClick and skips the call when it is null.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomMeetionOtherDialogBindingImpl extends FragmentBottomMeetionOtherDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView2;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentBottomMeetionOtherDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 is itemLayoutDelete (handed to the
        // superclass), 2 is the other ItemLayout, and 3 is the ShapeTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMeetionOtherDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            );
        // itemLayoutDelete is usable here only because the superclass constructor has already
        // assigned it from bindings[1].
        this.itemLayoutDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Without this dirty mark the listeners would never be attached, since executeBindings
        // only wires them under 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. A pending 0x1 is dropped, and executeBindings never
                // checks that bit anyway.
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
        // variable id of "click"
        if (1 == variableId) {
            // Only id 1 is accepted. A non-ProxyClick value throws a ClassCastException, and other
            // ids return false.
            setClick((com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1, which leaves executeBindings idle. For example, 0x1 & 0x2 is 0. The
            // listeners look up mClick at click time, so the new handler still applies.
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
            // Reading and zeroing under one lock keeps any bit raised mid-pass for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick clickVar = mClick;
        // Entered after construction or invalidateAll, but not after a bare setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayoutDelete.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from mCallback8 on mboundView3. The cases appear as 3, 1, 2, so match
            // them by number.
            case 3: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // One read of mClick feeds both the test and the call, so a concurrent setClick
                // cannot make the call hit null. A null handler simply drops the click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onCancelClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onDeleteClick();
                }
                break;
            }
            // Id 2 comes from mCallback7 on mboundView2.
            case 2: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onReportClick();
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
