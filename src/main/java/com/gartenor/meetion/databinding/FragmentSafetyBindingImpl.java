/*
 * Concrete binding for the safety layout that turns clicks on three views into calls on the
 * handler set with setClick. Construction maps five views into an array, keeps the root
 * LinearLayout and a RelativeLayout that the base class does not expose, and creates three
 * OnClickListener objects with source ids 1 to 3. It then sets the invalidate-all bit so the first
 * executeBindings attaches them. _internalCallbackOnClick routes each click by source id to the
 * handler held at click time. mDirtyFlags, read and written under this object's lock, links
 * setClick and invalidateAll to executeBindings.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentSafetyBindingImpl extends FragmentSafetyBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only safety_title, index 4, is found by id. Indices 0 to 3 are the root,
        // itemLayoutPhone, itemLayoutLoginWx and the RelativeLayout, which the constructor takes
        // without an id entry.
        sViewsWithIds.put(R.id.safety_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A clickable container with no public field. This binding reaches it and gives it the third
     * listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries, for indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.itemLayoutLoginWx.setTag(null);
        this.itemLayoutPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        // Tags are cleared on every view with a bound listener and on the root, and then the root
        // is tagged with this binding.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Source id 1 is itemLayoutPhone, 2 is itemLayoutLoginWx and 3 is the RelativeLayout. The
        // switch in _internalCallbackOnClick must use the same numbers.
        mCallback109 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. The click bit has no action of
                // its own in executeBindings, so only the invalidate-all bit matters.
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
        // Id 1 is the click handler, and a value not of type SafetyFragment.ProxyClick fails the
        // cast. Other ids return false and change nothing.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler as changed. Callbacks read mClick at click time, so this bit alone
            // does not re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is nothing observable to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so updates made during binding set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick click = mClick;
        // Example: after construction the flags are 0x2, so all three listeners are set. A later
        // setClick gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayoutLoginWx.setOnClickListener(mCallback108);
            this.itemLayoutPhone.setOnClickListener(mCallback107);
            this.mboundView3.setOnClickListener(mCallback109);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // itemLayoutPhone leads to the phone edit action.
            click.onEditPhoneClick();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // itemLayoutLoginWx leads to onBindWeChatClick.
            click.onBindWeChatClick();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.setting.SafetyFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // The RelativeLayout leads to onDestroyAccountClick. With no handler set, every case
            // does nothing.
            click.onDestroyAccountClick();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
