/*
 * Binds a layout made of a LinearLayout root, six clickable views and a RecyclerView to the
 * MarkFriendFragment.ProxyClick held in mClick. The constructor maps the views, creates six click
 * listeners that each carry a source id, and calls invalidateAll. That sets the 0x2 flag and
 * requests a rebind, and executeBindings then attaches the listeners to the six views. Each click
 * comes back through _internalCallbackOnClick, which reads mClick at that moment, so replacing the
 * handler needs no rewiring. mDirtyFlags is shared between threads and is guarded by
 * synchronized(this).
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentMarkFriendBindingImpl extends FragmentMarkFriendBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id; it takes slot 7 of the bindings array, after the
        // tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView2;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flags: 0x1 click, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarkFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view this class keeps, including the
        // RecyclerView that is passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMarkFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        // Together with mCallback69 above, each listener carries a source id from 1 to 6 that
        // _internalCallbackOnClick switches on; mCallback66 carries 1 and mCallback71 carries 6,
        // whatever number the field name holds.
        mCallback67 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value and
                // any pending 0x1 bit, leaving only the bit that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true after invalidateAll or setClick
            // until executeBindings clears the flags.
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
            setClick((com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click) {
        // The field is written before the flag is raised, so any click after this call reaches the
        // new handler; a null handler turns every click into a no-op.
        this.mClick = Click;
        synchronized(this) {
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
            // The flags are copied and zeroed under the lock, so a setClick that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
        // Listeners are attached only when 0x2 is set, which happens through invalidateAll;
        // setClick alone sets 0x1 and leaves the wiring as it is, because each click reads mClick
        // anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback66);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView3.setOnClickListener(mCallback68);
            this.mboundView4.setOnClickListener(mCallback69);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source ids 1, 2 and 3 pass the same number to onTopBannerClick, 4 passes 5, 5 passes
            // 4, and 6 calls onSwitchClick. For example, a click on mboundView4 arrives as id 4
            // through mCallback69 and calls onTopBannerClick(5).
            case 1: {
                // mClick is read into a local once, so the null check and the call use the same
                // reference even if setClick runs in between.
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.onTopBannerClick(1);
                }
                break;
            }
            case 2: {
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.onTopBannerClick(2);
                }
                break;
            }
            case 3: {
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.onTopBannerClick(3);
                }
                break;
            }
            case 4: {
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.onTopBannerClick(5);
                }
                break;
            }
            case 5: {
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.onTopBannerClick(4);
                }
                break;
            }
            case 6: {
                com.gartenor.meetion.ui.view.friend.MarkFriendFragment.ProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // The ImageView mboundView6 reaches this case through mCallback71.
                    Click.onSwitchClick();
                }
                break;
            }
        }
    }
}
