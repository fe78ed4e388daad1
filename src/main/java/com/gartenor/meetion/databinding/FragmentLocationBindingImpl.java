/*
 * Binds the fragment_location layout to a click handler through a single listener, numbered 1, on
 * locationNavigation. A long of dirty bits tracks pending work: the constructor's invalidateAll
 * sets the full-refresh bit, and executeBindings consumes it and attaches the listener. setClick
 * only stores the handler and requests a rebind. A tap on locationNavigation reads the current
 * handler and calls onNavigationClick if it is non-null.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartenor.meetion.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 2 to 6. Slot 0 is the RelativeLayout kept as mboundView0, and
        // slot 1 is locationNavigation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.tencentMapContainer, 3);
        sViewsWithIds.put(R.id.bottomGroup, 4);
        sViewsWithIds.put(R.id.location_title, 5);
        sViewsWithIds.put(R.id.location_address, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * All bits are set until the constructor assigns 0x2. Bit 0x1 marks a new handler.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.selsavel.tools.weight.title.TitleView) bindings[2]
            );
        this.locationNavigation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the requested rebind attaches a non-null
        // listener.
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
        if (1 == variableId) {
            // Only id 1 is handled. Other ids return false, and a value of another type makes the
            // cast throw.
            setClick((com.gartenor.meetion.ui.view.common.LocationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.common.LocationFragment.ProxyClick Click) {
        // The listener reads mClick when tapped, so the new handler takes effect on the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so bits set meanwhile wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.common.LocationFragment.ProxyClick Click = mClick;
        // Only the 0x2 refresh bit attaches the listener; the 0x1 bit from setClick needs no view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.locationNavigation.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.gartenor.meetion.ui.view.common.LocationFragment.ProxyClick Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // click != null
        clickJavaLangObjectNull = (Click) != (null);
        // With only one listener, sourceId is not checked. A null handler makes the tap a no-op.
        if (clickJavaLangObjectNull) {


            Click.onNavigationClick();
        }
    }
}
