/*
 * Connects the settings layout to a SettingFragment.ProxyClick handler through nine click
 * listeners. The constructor maps ten tagged views into an array: slot 0 is the LinearLayout root,
 * and slots 1 to 9 are the clickable views. It creates one OnClickListener per clickable view,
 * with source ids 1 to 9. executeBindings attaches those listeners only when the 0x2 bit from
 * invalidateAll is pending. Each click is then sent to _internalCallbackOnClick, which calls one
 * handler method on the current mClick. mDirtyFlags, guarded by this object's monitor, is the only
 * state shared between the setter, invalidateAll and the binding pass.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up through a separate id map: every view in the bindings array is
        // found by its layout tag.
        sViewsWithIds = null;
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
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView4;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has ten slots, 0 through 9, matching the root plus the nine clickable
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5 and 8 become settingCache, settingNotify and settingVersion, following the
        // base constructor's argument order. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[6]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[5]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[8]
            );
        // Each remaining slot is kept in a private field and has its mapping tag cleared, so only
        // this binding holds the lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The views passed to the base class also carried mapping tags, so they are cleared here
        // as well.
        this.settingCache.setTag(null);
        this.settingNotify.setTag(null);
        this.settingVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback94 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
        mCallback95 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 9);
        mCallback92 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
        mCallback93 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        // Sets the 0x2 bit, so the first binding pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit. executeBindings acts only on 0x2, so
                // nothing it uses is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 left by setClick, makes the binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the id setClick passes to notifyPropertyChanged, is accepted. Any
        // other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.setting.SettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listeners read mClick when a click happens, so swapping the handler affects the next
     * click without rebinding. The 0x1 bit and the rebind request still mark the binding as dirty.
     */
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.setting.SettingFragment.ProxyClick click = mClick;
        // Only the 0x2 bit installs listeners. A pass triggered only by setClick sees 0x1 and
        // skips this block, because the existing listeners already read the newest mClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback88);
            this.mboundView3.setOnClickListener(mCallback89);
            this.mboundView4.setOnClickListener(mCallback90);
            this.mboundView7.setOnClickListener(mCallback93);
            this.mboundView9.setOnClickListener(mCallback95);
            this.settingCache.setOnClickListener(mCallback92);
            this.settingNotify.setOnClickListener(mCallback91);
            this.settingVersion.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.profile.setting.SettingFragment.ProxyClick click = mClick;

        // sourceId is one of the ids from 1 to 9 given to each OnClickListener in the constructor.
        // Any other value matches no case and does nothing.
        switch(sourceId) {
            // Ids 1 to 3 come from mboundView1 to mboundView3. Each case is skipped when no
            // handler has been set.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSafetyClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onWithdrawClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onPrivacyClick();
                }
                break;
            }
            // Id 4 comes from mboundView4, slot 4 of the bindings array.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBallClick();
                }
                break;
            }
            // Id 5 is attached to settingNotify, which is slot 5.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onOpenNotifyClick();
                }
                break;
            }
            // Id 6 is attached to settingCache, which is slot 6.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClearCacheClick();
                }
                break;
            }
            // Id 7 comes from mboundView7, slot 7.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onAboutUsClick();
                }
                break;
            }
            // Id 8 is attached to settingVersion, which is slot 8.
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onUpdateClick();
                }
                break;
            }
            // Id 9 comes from mboundView9, the TextView in slot 9.
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onLogoutClick();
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
