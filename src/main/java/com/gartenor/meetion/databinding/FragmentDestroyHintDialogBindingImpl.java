/*
 * Implements the destroy hint dialog binding: it keeps the root FrameLayout and the submit and
 * cancel TextViews, and routes their taps to the handler in mClick. The constructor maps the three
 * views and creates one listener per button, keyed by source id. It then calls invalidateAll, so
 * the first executeBindings attaches the listeners. The handler is read at tap time rather than at
 * bind time, so replacing it through setClick needs no listener rebind. mDirtyFlags is only
 * touched under the instance lock.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentDestroyHintDialogBindingImpl extends FragmentDestroyHintDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView submitButton;
    @NonNull
    private final android.widget.TextView cancelButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FragmentDestroyHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array, the root at index 0 and the buttons at 1
        // and 2; the 0 passed to super means no observable fields are tracked, matching
        // onFieldChange, which ignores every change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDestroyHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[1];
        this.submitButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[2];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the listeners, so
                // invalidating makes the next pass set them again.
                mDirtyFlags = 2L;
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
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.setting.DestroyHintDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.DestroyHintDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, yet executeBindings does nothing for it,
            // because the handler is looked up on each tap.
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
            // Taking and clearing the flags inside the lock means a change flagged after this
            // point stays set for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.setting.DestroyHintDialog.ProxyClick click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.setting.DestroyHintDialog.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Reading mClick once into a local means the null check and the call use the same handler
        // even if setClick runs in between; with no handler, a tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (sourceId == 1) {
            if (clickJavaLangObjectNull) {
                click.onSubmitClick();
            }
        } else if (sourceId == 2) {
            if (clickJavaLangObjectNull) {
                click.onCancelClick();
            }
        }
    }
}
