/*
 * Connects the follow, delete, report and cancel entries of the post dialog to a click handler.
 * The constructor takes the four views and the root out of the inflated tree and builds listeners
 * with ids 1 to 4. It then invalidates everything, so the first executeBindings pass attaches the
 * listeners. setClick only stores the handler and flags bit 0x1. Taps read mClick when they
 * arrive, so handler changes need no rebind of listeners. mDirtyFlags is shared state, and every
 * read and write of it holds the lock on this.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentBottomDynamicDialogBindingImpl extends FragmentBottomDynamicDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views carry binding tags, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView3;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;

    public FragmentBottomDynamicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the follow item at 1, the delete item at 2, the report item at 3
        // and the cancel text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomDynamicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes delete before follow. Swapping these
        // casts would mix up the two public fields.
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            );
        this.itemLayoutDelete.setTag(null);
        this.itemLayoutFollow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        // Without this first invalidation the listeners are never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value and drops any pending 0x1.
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
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick) variable);
        }
        else {
            // Any id other than 1 returns false, so the caller knows the variable isn't part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not act on 0x1. It only keeps hasPendingBindings true until the
            // next pass.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change made during the pass set fresh bits and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick click = mClick;
        // Listeners are set only on a full invalidation. A lone setClick, with flags at 0x1, skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            // Delete gets id 2 and follow gets id 1, which matches the order of the slots rather
            // than the order of the fields.
            this.itemLayoutDelete.setOnClickListener(mCallback63);
            this.itemLayoutFollow.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback64);
            this.mboundView4.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is follow, 2 delete, 3 report and 4 cancel. A tap with no handler set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onFollowClick();
                }
                break;
            }
            case 2: {
                // click
                com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onDeleteClick();
                }
                break;
            }
            case 3: {
                // click
                com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onReportClick();
                }
                break;
            }
            case 4: {
                // click
                com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onCancelClick();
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
