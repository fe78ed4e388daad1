/*
 * Wires two click sources in the select-channel-user layout to the ProxyClick held in mClick. The
 * constructor maps the view tree into a five-slot array, keeps the root, a text view and an
 * optional included recycler-view binding, creates one listener per source id and then invalidates
 * everything so the first executeBindings attaches those listeners. Pending work is tracked as
 * bits in mDirtyFlags under the instance lock, because rebind requests and the binding pass may
 * come from different threads. Each click reads mClick at the moment it happens, and both sources
 * forward to onCancelClick when a handler is set.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentSelectChannelUserBindingImpl extends FragmentSelectChannelUserBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleView is found by id and placed in slot 4; slots 0 to 3 are filled by mapBindings
        // from the bound views in the layout.
        sViewsWithIds.put(R.id.titleView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentSelectChannelUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, one per bound view; slot 3 can be null, which
        // is why mboundView1 is nullable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectChannelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.bottomGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout's binding is created only when its view was found, so an absent slot
        // leaves mboundView1 null instead of failing.
        this.mboundView1 = (bindings[3] != null) ? com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback111 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only the 0x2
                // bit; executeBindings treats that bit as the signal to attach the listeners.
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
        if (1 == variableId) {
            // Variable id 1 is the same id setClick reports through notifyPropertyChanged; any
            // other id returns false so the caller knows this layout has no such variable.
            setClick((com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is set; since executeBindings acts only on 0x2, a new handler
            // does not reattach listeners, and the existing callbacks still see it because they
            // read mClick on every click.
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
            // Copies and clears the flags under the lock, so a flag raised while bindings run is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Source 1 goes on the root frame and source 2 on the text view.
            this.mboundView0.setOnClickListener(mCallback111);
            this.mboundView2.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no handler set, the click is dropped without any call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment.ProxyClick click = mClick;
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
