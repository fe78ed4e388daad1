/*
 * Concrete binding for the user home header: it maps the layout's view ids to slots, passes the
 * views to the abstract parent, and wires one click callback. A dirty-flag word records pending
 * work: bit 0x1 marks a new click handler, bit 0x2 a full rebind. setClick and invalidateAll set
 * bits and request a rebind. executeBindings then reads and clears the bits under the object lock
 * and attaches the shared listener to the inner LinearLayout. A click on that layout reaches
 * _internalCallbackOnClick, which calls the current handler's onCopyClick if one is set.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class HeaderUserHomeBindingImpl extends HeaderUserHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are the
        // two LinearLayouts kept as local fields. Slots 2 through 21 are the views handed to the
        // parent constructor, so changing a slot here means changing the matching index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.viewPagerIndicator, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.profileSexGroup, 5);
        sViewsWithIds.put(R.id.profileGirl, 6);
        sViewsWithIds.put(R.id.profileBoy, 7);
        sViewsWithIds.put(R.id.userAuthTv, 8);
        sViewsWithIds.put(R.id.userUidTv, 9);
        sViewsWithIds.put(R.id.userSignTv, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.headerGroup, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.userBirthTv, 14);
        sViewsWithIds.put(R.id.userXingZuoTv, 15);
        sViewsWithIds.put(R.id.userHeightTv, 16);
        sViewsWithIds.put(R.id.userWightTv, 17);
        sViewsWithIds.put(R.id.userLoveTv, 18);
        sViewsWithIds.put(R.id.userOccupationTv, 19);
        sViewsWithIds.put(R.id.userSalaryTv, 20);
        sViewsWithIds.put(R.id.userAddressTv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public HeaderUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot for each index 0 to 21 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeaderUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index read from bindings must match the id mapping above, and the order must match
        // the parent constructor's parameters. A local field count of 0 means no observable fields
        // are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[7]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.selsavel.tools.weight.viewpager.ViewPagerIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is replaced. Nothing is
                // lost, because the 0x2 pass re-attaches the listener, and the listener reads
                // mClick at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, counts as pending work; the lock pairs with the writers
            // in setClick and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable here. Any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            // The cast throws ClassCastException for a value that is not a ProxyClick; null passes
            // through and clears the handler.
            setClick((com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick Click) {
        // The field is written before the flag is set, so a rebind that sees the 0x1 bit also sees
        // the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 1, the same id setVariable maps to click.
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
            // Flags are copied and cleared in one locked step, so a setClick arriving mid-bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick click = mClick;
        // Only the 0x2 bit attaches the listener. A setClick on its own (0x1) needs no view change
        // because the listener looks up mClick each time it fires. For example, dirtyFlags 0x1
        // skips this block, while 0x3 enters it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The handler is read into a local once, so the null test and the call use the same object
        // even if setClick runs on another thread in between. With no handler set, the click does
        // nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // sourceId is not checked because this binding creates only one callback, with id 1.
            click.onCopyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
