/*
 * Connects a bottom dialog layout (a root FrameLayout, three ItemLayout rows and a ShapeTextView)
 * to one nullable ProxyClick handler. The constructor maps the views, clears their tags and
 * creates four click listeners with source ids 1 to 4. It then calls invalidateAll, whose 0x2 flag
 * makes the first executeBindings attach those listeners. Each click reaches
 * _internalCallbackOnClick, which picks a ProxyClick method by source id and calls it on the
 * handler held in mClick at that moment. Dirty flags are always read and written under the
 * instance lock.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomMarryDialogBindingImpl extends FragmentBottomMarryDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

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
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentBottomMarryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots. Index 0 is the root FrameLayout, 1 to 3 are the
        // ItemLayouts handed to the superclass, and 4 is the ShapeTextView. Both lookup tables are
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMarryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[3]
            );
        // The tags were needed only to locate views during mapBindings, so each view's tag is
        // reset to null once the view is held in a field.
        this.itemLayoutDelete.setTag(null);
        this.itemLayoutEdit.setTag(null);
        this.itemLayoutReport.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        // Marks the listener group dirty. Without this call no view would ever receive its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, because executeBindings
                // only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a lone 0x1 left by setClick still reports true
            // until executeBindings clears it.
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
            setClick((com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x1 is raised, and executeBindings never acts on it. For example, flags go from
            // 0 to 0x1, and 0x1 & 0x2 is 0, so listener setup is skipped. That is enough because
            // the listeners read mClick at click time.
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
            // The snapshot and reset happen together under the lock. Bits set by another thread
            // during the pass are then kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick clickVar = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayoutDelete.setOnClickListener(mCallback5);
            this.itemLayoutEdit.setOnClickListener(mCallback7);
            this.itemLayoutReport.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback5, which is set on itemLayoutDelete.
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The null test and the call use one local read, so a concurrent setClick cannot
                // slip null in between. A null handler makes the click do nothing, and an unknown
                // id matches no case.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onEditClick();
                }
                break;
            }
            // Id 4 comes from mCallback8 on mboundView4. The cases are not in id order, so match
            // them by number.
            case 4: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onCancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog.ProxyClick click = mClick;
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
