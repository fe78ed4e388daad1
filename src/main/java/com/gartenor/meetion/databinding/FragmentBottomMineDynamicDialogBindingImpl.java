/*
 * Wires the bottom dialog layout's two ItemLayout rows and its ShapeTextView button to a
 * BottomMineDynamicDialog.ProxyClick handler. The constructor captures the mapped views and builds
 * one OnClickListener per clickable view, with source ids 1 to 3. It then calls invalidateAll,
 * whose binding pass attaches those listeners. A tap comes back through _internalCallbackOnClick,
 * which reads mClick at that moment, so setClick can swap or clear the handler without reattaching
 * anything. mDirtyFlags is the state shared between the setters and executeBindings, guarded by
 * synchronizing on this.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBottomMineDynamicDialogBindingImpl extends FragmentBottomMineDynamicDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView2;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public FragmentBottomMineDynamicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of four slots, indexed by each view's binding
        // tag. No included layouts or ID-only views exist here, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMineDynamicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's layout tag is cleared once the view is captured, because the tag only served
        // to locate it during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with just the constant bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone makes executeBindings attach
                // every listener, and a pending 0x1 click bit changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone click bit that will not alter a
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click) {
        // The field is written outside the lock. The click callbacks read it directly, so the new
        // handler applies to the next tap even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable.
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
            // setter after this point schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click = mClick;

        // Only the constant bit attaches listeners. After the first pass, a setClick call alone
        // (bit 0x1) leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback137);
                    this.mboundView2.setOnClickListener(mCallback138);
                    this.mboundView3.setOnClickListener(mCallback139);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each OnClickListener was built with. For example, tapping
        // mboundView2 fires mCallback138, created with 2, so onEditClick is called.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                // While mClick is null, taps on any of the three views are silently ignored.
                if (clickJavaLangObjectNull) {




                    Click.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onEditClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onCancelClick();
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
