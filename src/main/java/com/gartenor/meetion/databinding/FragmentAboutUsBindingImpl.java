/*
 * Binds fragment_about_us by routing taps on three ItemLayout rows to the current ProxyClick
 * handler. The constructor maps the views, creates one OnClickListener per row with source ids 1
 * to 3, then invalidates. executeBindings attaches those listeners when the 0x2 flag is set. Taps
 * come back through _internalCallbackOnClick, which reads mClick at tap time, so a handler set
 * later takes effect without re-attaching listeners.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the version text has an id entry, and it takes slot 4. The root and the three rows
        // occupy slots 0 to 3 without entries here, so the array holds 5.
        sViewsWithIds.put(R.id.aboutUsVersion, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView2;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick. Ids 1, 2
        // and 3 match the first, second and third rows as wired in executeBindings.
        mCallback189 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        // This runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the 0x2 bit, which is the bit executeBindings tests before attaching
                // the row listeners.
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
            setClick((com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick Click) {
        this.mClick = Click;
        // Raising the click bit and requesting a rebind keeps hasPendingBindings true until
        // executeBindings runs. Because only 0x2 triggers listener setup, a new handler alone
        // causes no re-attachment.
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
        // Snapshots and clears the flags under the lock. A setClick that races with this pass sets
        // a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick click = mClick;
        // The listeners are fixed objects that look up mClick on each tap, so they need attaching
        // only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback189);
            this.mboundView2.setOnClickListener(mCallback190);
            this.mboundView3.setOnClickListener(mCallback191);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on the first row arrives with sourceId 1 and calls onAgreementClick(1); the second
        // row calls onAgreementClick(2) and the third calls onRecordClick. A null handler or an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // click
                com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onAgreementClick(1);
                }
                break;
            }
            case 2: {
                // click
                com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onAgreementClick(2);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.profile.setting.AboutUsFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onRecordClick();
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
