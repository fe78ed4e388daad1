/*
 * Concrete binding for the open box hint dialog that forwards taps on three views to the current
 * ProxyClick handler. The constructor maps the root FrameLayout, two ShapeTextViews and an
 * ImageView into a four-slot array and gives each clickable view an OnClickListener with its own
 * source id. It then calls invalidateAll so that the first executeBindings attaches the listeners.
 * Clicks come back through _internalCallbackOnClick, which chooses the handler method by source id
 * and reads mClick only at click time. mDirtyFlags is read and written under synchronized(this).
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpenBoxHintDialogBindingImpl extends FragmentOpenBoxHintDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no included layouts and no views found by plain id, so
        // mapBindings fills every slot from the root and the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback156;

    public FragmentOpenBoxHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, indices 0 to 3, as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBoxHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids are 1 for mboundView1, 2 for mboundView2 and 3 for mboundView3, matching the
        // listeners attached in executeBindings; the field names do not follow that order.
        mCallback157 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so that the first binding pass attaches all three listeners.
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
        // 1 is the variable id that setClick also passes to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only flag 0x1, which executeBindings ignores. Listeners fetch mClick on each
            // click, so a new handler takes effect without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick click = mClick;

        // Only the 0x2 flag from invalidateAll leads to any work here; later passes started by
        // setClick leave the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback156);
            this.mboundView2.setOnClickListener(mCallback157);
            this.mboundView3.setOnClickListener(mCallback158);
        }
    }
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        // A tap before any handler is set, or after it is set to null, does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onCreateBoxClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onWatchAdClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onCloseClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 maps to onCreateBoxClick, 2 to onWatchAdClick and 3 to onCloseClick. Any
        // other id falls through and is ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 right after
     * the field initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
