/*
 * Turns clicks on two container views of the select-sex layout into calls of setOnSelectSexClick
 * with 1 or 2 on the current ProxyClick. The constructor maps five views, clears their tags,
 * creates one listener per source id and invalidates everything so the first executeBindings
 * attaches listeners to mboundView1 and mboundView2. mDirtyFlags records pending work under the
 * instance lock. Handler changes only set the click bit, so listeners are attached once and each
 * click reads mClick afresh.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentSelectSexBindingImpl extends FragmentSelectSexBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image views are found by id into slots 3 and 4; the constructor passes slot 4 to the
        // base as ivBoy and slot 3 as ivGirl, so these entries and that order must change
        // together.
        sViewsWithIds.put(R.id.iv_girl, 3);
        sViewsWithIds.put(R.id.iv_boy, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public FragmentSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the clickable containers, 3 and 4 are the image
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the 0x2 bit, the only bit that
                // makes executeBindings attach listeners.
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
        // Id 1 matches the one setClick passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.login.SelectSexFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.login.SelectSexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is raised, so changing the handler never reattaches listeners;
            // the callbacks read mClick when clicked.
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
            // Snapshots and clears the flags under the lock, so a flag set while bindings run
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.login.SelectSexFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 is wired to source 1 and mboundView2 to source 2, which fixes which
            // container reports 1 and which reports 2.
            this.mboundView1.setOnClickListener(mCallback148);
            this.mboundView2.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.gartenor.meetion.ui.view.login.SelectSexFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // When no handler is set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setOnSelectSexClick(1);
                }
                break;
            }
            case 2: {
                com.gartenor.meetion.ui.view.login.SelectSexFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setOnSelectSexClick(2);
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
