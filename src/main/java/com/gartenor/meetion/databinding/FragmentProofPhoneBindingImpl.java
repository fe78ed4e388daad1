/*
 * Binds a phone-verification layout to a view model and a click proxy. The view model's
 * observables feed the phone and code inputs, the clear icon's visibility and the login button's
 * enabled state, and text typed into either input is written back through an inverse listener.
 * Setters and field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits and updates only the views whose masks match. Taps on the
 * three clickable views go through numbered callbacks into _internalCallbackOnClick, which
 * forwards them to the click proxy when one is set.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentProofPhoneBindingImpl extends FragmentProofPhoneBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the array
        // mapBindings fills: titleView to 6, edit_phone_group to 7, edit_phone to 8; slots 0 to 5
        // hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.edit_phone_group, 7);
        sViewsWithIds.put(R.id.edit_phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText loginPhoneInput;
    @NonNull
    private final android.widget.ImageView clearPhoneIcon;
    @NonNull
    private final android.widget.EditText loginCodeInput;
    @NonNull
    private final android.widget.TextView loginButton;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // inverse binding listeners for the two edit texts
    private androidx.databinding.InverseBindingListener loginPhoneListener;
    private androidx.databinding.InverseBindingListener loginCodeListener;

    public FragmentProofPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, one slot per view from 0 to 8; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProofPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 3 in onFieldChange; the views in slots 8, 7, 4 and 6 are handed to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.selsavel.tools.weight.title.TitleView) bindings[6]
            );
        // Runs on each change to the phone input's text, through the watcher installed in
        // executeBindings, and copies that text into viewModel.loginPhone; if the view model or
        // that field is null, the text is dropped.
        this.loginPhoneListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.loginPhone.get()
                //         is viewModel.loginPhone.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneInput);
                // localize variables for thread safety
                // viewModel
                com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginPhone
                com.selsavel.tools.observable.StringObservableField viewModelLoginPhone = null;
                // viewModel.loginPhone != null
                boolean viewModelLoginPhoneJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLoginPhone = viewModel.getLoginPhone();

                    viewModelLoginPhoneJavaLangObjectNull = (viewModelLoginPhone) != (null);
                    if (viewModelLoginPhoneJavaLangObjectNull) {




                        viewModelLoginPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same write-back as loginPhoneListener, but from loginCodeInput into viewModel.loginCode.
        this.loginCodeListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.loginCode.get()
                //         is viewModel.loginCode.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeInput);
                // localize variables for thread safety
                // viewModel
                com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginCode
                com.selsavel.tools.observable.StringObservableField viewModelLoginCode = null;
                // viewModel.loginCode != null
                boolean viewModelLoginCodeJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLoginCode = viewModel.getLoginCode();

                    viewModelLoginCodeJavaLangObjectNull = (viewModelLoginCode) != (null);
                    if (viewModelLoginCodeJavaLangObjectNull) {




                        viewModelLoginCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // All bits are set here, but invalidateAll at the end of this constructor replaces them
        // with 0x40.
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.loginPhoneInput = (android.widget.EditText) bindings[1];
        this.loginPhoneInput.setTag(null);
        this.clearPhoneIcon = (android.widget.ImageView) bindings[2];
        this.clearPhoneIcon.setTag(null);
        this.loginCodeInput = (android.widget.EditText) bindings[3];
        this.loginCodeInput.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[5];
        this.loginButton.setTag(null);
        // This field is inherited from the superclass, which received the slot-4 view.
        this.proofPhoneGetVerCode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id that _internalCallbackOnClick switches on;
        // executeBindings attaches 1 to clearPhoneIcon, 2 to proofPhoneGetVerCode and 3 to
        // loginButton.
        mCallback3 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with bit 0x40, which every mask in executeBindings includes, so
        // all views get their initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update branch
                // in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now; several calls before that pass
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 left by setClick, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click proxy and 2 is the view model; any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.setting.ProofPhoneFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.ProofPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is outside every mask in executeBindings, so a new click proxy changes no
            // view; clicks read mClick only when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model makes the next
            // pass re-read and re-register all four of its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 3; returning true leads the
        // base class to request a rebind, while an unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoginCode((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginPhone((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoginBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearPhoneVisible(androidx.databinding.ObservableInt ViewModelClearPhoneVisible, int fieldId) {
        // Only property id 0, the whole-object change, marks bit 0x1 for slot 0; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginCode(com.selsavel.tools.observable.StringObservableField ViewModelLoginCode, int fieldId) {
        // Slot 1 follows the same rule and marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(com.selsavel.tools.observable.StringObservableField ViewModelLoginPhone, int fieldId) {
        // Slot 2 marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginBtnClickable, int fieldId) {
        // Slot 3 marks bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.gartenor.meetion.ui.view.profile.setting.ProofPhoneFragment.ProxyClick click = mClick;
        // viewModel.clearPhoneVisible.get()
        int viewModelClearPhoneVisibleGet = 0;
        // viewModel.loginCode.get()
        java.lang.String viewModelLoginCodeGet = null;
        // viewModel.loginPhone
        com.selsavel.tools.observable.StringObservableField viewModelLoginPhone = null;
        // viewModel.loginCode
        com.selsavel.tools.observable.StringObservableField viewModelLoginCode = null;
        // viewModel.loginBtnClickable.get()
        boolean viewModelLoginBtnClickableGet = false;
        // viewModel.clearPhoneVisible
        androidx.databinding.ObservableInt viewModelClearPhoneVisible = null;
        // viewModel.loginPhone.get()
        java.lang.String viewModelLoginPhoneGet = null;
        // viewModel
        com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel viewModel = mViewModel;
        // viewModel.loginBtnClickable
        androidx.databinding.ObservableBoolean viewModelLoginBtnClickable = null;

        // 0x6f is every bit except 0x10, the four observable bits plus 0x20 and 0x40, so a pass
        // caused only by setClick skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 combines the clearPhoneVisible bit with the view-model and full-refresh bits;
            // for example, setViewModel leaves 0x20, and 0x20 & 0x61 is 0x20, so this branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearPhoneVisible
                        viewModelClearPhoneVisible = viewModel.getClearPhoneVisible();
                    }
                    // Registering in slot 0 makes later changes of this observable reach
                    // onFieldChange with localFieldId 0; passing null when there is no view model
                    // drops the earlier registration.
                    updateRegistration(0, viewModelClearPhoneVisible);


                    // With no view model or no field, the value stays 0, which is View.VISIBLE, so
                    // the clear icon is shown.
                    if (viewModelClearPhoneVisible != null) {
                        // read viewModel.clearPhoneVisible.get()
                        viewModelClearPhoneVisibleGet = viewModelClearPhoneVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginCode
                        viewModelLoginCode = viewModel.getLoginCode();
                    }
                    // Slot 1 pairs with bit 0x2 through onChangeViewModelLoginCode; a null field
                    // leaves the code text null.
                    updateRegistration(1, viewModelLoginCode);


                    if (viewModelLoginCode != null) {
                        // read viewModel.loginCode.get()
                        viewModelLoginCodeGet = viewModelLoginCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPhone
                        viewModelLoginPhone = viewModel.getLoginPhone();
                    }
                    // Slot 2 pairs with bit 0x4 through onChangeViewModelLoginPhone.
                    updateRegistration(2, viewModelLoginPhone);


                    if (viewModelLoginPhone != null) {
                        // read viewModel.loginPhone.get()
                        viewModelLoginPhoneGet = viewModelLoginPhone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBtnClickable
                        viewModelLoginBtnClickable = viewModel.getLoginBtnClickable();
                    }
                    // Slot 3 pairs with bit 0x8; with no field the value stays false, which
                    // disables the login button below.
                    updateRegistration(3, viewModelLoginBtnClickable);


                    if (viewModelLoginBtnClickable != null) {
                        // read viewModel.loginBtnClickable.get()
                        viewModelLoginBtnClickableGet = viewModelLoginBtnClickable.get();
                    }
            }
        }
        // The phone text is written only when bit 0x4, 0x20 or 0x40 is set, so changes to the code
        // or the visibility leave this input untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneInput, viewModelLoginPhoneGet);
        }
        // In this class bit 0x40 comes from invalidateAll, so watchers and click listeners are
        // attached on the first pass and after any later invalidateAll, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher has no before, on or after callbacks, only the inverse listener, so each
            // edit calls loginPhoneListener.onChange and pushes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneListener);
            this.clearPhoneIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeListener);
            this.loginButton.setOnClickListener(mCallback3);
            this.proofPhoneGetVerCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is used directly as the visibility constant, so the view model has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.clearPhoneIcon.setVisibility(viewModelClearPhoneVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Reached for bits 0x2, 0x20 or 0x40; a null value from a missing view model or field
            // is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeInput, viewModelLoginCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A disabled button ignores taps, so mCallback3 fires only while loginBtnClickable is
            // true.
            this.loginButton.setEnabled(viewModelLoginBtnClickableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.profile.setting.ProofPhoneFragment.ProxyClick click = mClick;



        // sourceId is the id each callback was built with: 1 is the clear icon, 2 the get-code
        // view and 3 the login button; an unknown id does nothing, and a tap with no click proxy
        // set is ignored.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onProofPhoneClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClearClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearPhoneVisible
        flag 1 (0x2L): viewModel.loginCode
        flag 2 (0x4L): viewModel.loginPhone
        flag 3 (0x8L): viewModel.loginBtnClickable
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
