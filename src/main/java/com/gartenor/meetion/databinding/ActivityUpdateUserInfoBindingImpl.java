/*
 * Concrete binding for activity_update_user_info that routes five clickable views to the
 * UpdateUserInfoActivity.ProxyClick handler. The constructor gathers eleven views with
 * mapBindings: slots 6 to 10 are found by id and slots 0 to 5 by binding tag. It then clears those
 * tags and marks the binding dirty. executeBindings attaches the five listeners when bit 0x2 is
 * set. _internalCallbackOnClick turns each source id into one handler call, reading mClick afresh
 * on each click. mDirtyFlags is read and written under synchronized(this).
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class ActivityUpdateUserInfoBindingImpl extends ActivityUpdateUserInfoBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id fill slots 6 to 10. None of them gets a listener in this class;
        // they are only exposed as fields.
        sViewsWithIds.put(R.id.iv_girl, 6);
        sViewsWithIds.put(R.id.iv_boy, 7);
        sViewsWithIds.put(R.id.tv_year, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    public ActivityUpdateUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to ivBoy and slot 6 to ivGirl, matching the id map above and not the
        // parameter order.
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once the tagged views have been mapped into fields.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.updateInfoAddress.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 5);
        mCallback74 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is click. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks a new handler. No view depends on it, because the listeners read
            // mClick when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a concurrent setClick keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
        // Wiring: mboundView1 gets source 1, mboundView2 source 2, mboundView3 source 3,
        // updateInfoAddress source 4 and btnSubmit source 5.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnSubmit.setOnClickListener(mCallback76);
                this.mboundView1.setOnClickListener(mCallback72);
                this.mboundView2.setOnClickListener(mCallback73);
                this.mboundView3.setOnClickListener(mCallback74);
                this.updateInfoAddress.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick again and skips the call when it is null, so a click before
        // setClick is dropped.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 5, btnSubmit.
                    click.setOnSubmitClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 3, mboundView3.
                    click.setOnSelectDateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 4, updateInfoAddress.
                    click.setOnSelectAddressClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 1, mboundView1, passes 1 to the shared setOnSelectSexClick. Source 2
                    // passes 2, so the argument alone tells the handler which of the two views was
                    // clicked.
                    click.setOnSelectSexClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 2, mboundView2.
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
