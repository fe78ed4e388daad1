/*
 * Connects the delete item, report item and cancel text of the comment dialog to a click handler.
 * The constructor takes the views out of the inflated tree, builds listeners with ids 1 to 3 and
 * invalidates everything, so the first executeBindings pass attaches them. setClick stores the
 * handler and flags bit 0x1. The listeners look up mClick only when a tap arrives, so changing the
 * handler needs no reattaching. mDirtyFlags is shared state, and every read and write of it holds
 * the lock on this.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentBottomCommentDialogBindingImpl extends FragmentBottomCommentDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Every view used here carries a binding tag, so a null id map
        // is enough.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;

    public FragmentBottomCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the delete and report items at 1 and 2, and the cancel text at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2]
            );
        // These tags are cleared only after the superclass has stored the two item views, because
        // the fields are assigned there.
        this.itemLayoutDelete.setTag(null);
        this.itemLayoutReport.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        // Without this the listeners would never be set, since executeBindings attaches them only
        // when bit 0x2 is on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value and any pending 0x1, leaving
                // 0x2 as the only bit that counts.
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
            setClick((com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick) variable);
        }
        else {
            // Any id other than 1 reports false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores bit 0x1. It only keeps hasPendingBindings true until the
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
            // Taking and clearing the flags under the lock means a change during the pass sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick click = mClick;
        // The listeners are attached only on a full invalidation. A setClick alone yields flags
        // 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayoutDelete.setOnClickListener(mCallback84);
            this.itemLayoutReport.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the delete item, 2 the report item and 3 the cancel text. A tap with no handler
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onDeleteClick();
                }
                break;
            }
            case 2: {
                // click
                com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onReportClick();
                }
                break;
            }
            case 3: {
                // click
                com.gartenor.meetion.ui.view.piazza.BottomCommentDialog.ProxyClick click = mClick;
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
