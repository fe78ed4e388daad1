/*
 * Concrete binding for the open box layout that wires two click listeners and forwards their
 * clicks to the current ProxyClick handler. The constructor maps the layout's views into a
 * three-slot array, keeps the root RelativeLayout, an ImageView and the box group LinearLayout,
 * creates one OnClickListener per clickable view with its own source id, and calls invalidateAll
 * to schedule the first binding pass. executeBindings attaches the listeners. Each click then
 * returns through _internalCallbackOnClick, which picks the handler method by source id and reads
 * mClick at that moment. mDirtyFlags, guarded by synchronized(this), records what still has to be
 * bound.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentOpenBoxBindingImpl extends FragmentOpenBoxBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is filled by looking up R.id.dialog_box_group. Slots 0 and
        // 1 hold the root and mboundView1.
        sViewsWithIds.put(R.id.dialog_box_group, 2);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentOpenBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, matching indices 0 to 2 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked, so no field-change callbacks reach this
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.dialogGroup.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 2 ends in onOpenBoxClick and id 1 in onDismissClick, both through
        // _internalCallbackOnClick.
        mCallback5 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the same variable id that setClick passes to notifyPropertyChanged. Any other id is
        // not handled and is reported with false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only flag 0x1. executeBindings acts only on 0x2, so replacing the handler
            // rewires nothing; the listeners pick up the new mClick on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setClick that happens during this pass
        // sets a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment.ProxyClick click = mClick;

        // True after invalidateAll. Attaching the listeners is all this pass does, so a pass with
        // only flag 0x1 set changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogGroup.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        // A click that arrives before setClick, or after setClick(null), is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onDismissClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onOpenBoxClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The field initializer runs before the constructor body, so the
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
