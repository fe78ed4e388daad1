/*
 * Keeps the login screen's views in step with a login view model and a click-handler object.
 * Setters and observable-field callbacks set bits in one shared dirty mask under a lock and ask
 * for a rebind. executeBindings then takes and clears the mask, re-reads only the view-model
 * fields whose bits are set, re-registers observers on them and pushes their values into the
 * views. Two text listeners copy what the user types into the phone and code inputs back into the
 * view model. Eight click listeners all route through one dispatch method keyed by a numeric
 * source id.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback interface so that each listener created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included sub-layouts and no views found by
     * id alone, so mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11 views indexed by tag number. Each of slots 0 to 10 is
        // picked up exactly once, either by the superclass call or by the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange. Slots 1, 6, 3, 4, 9 and 10 fill
        // the superclass view fields in its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Each view's tag is cleared after mapping so the marker used to find it no longer
        // occupies the view's tag.
        this.editText.setTag(null);
        this.loginCheckIv.setTag(null);
        this.loginCodeInput.setTag(null);
        this.loginGetVerCode.setTag(null);
        this.loginPhoneFastLoginBtn.setTag(null);
        this.loginPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, this listener carries id 5, which ends in onAgreementClick(1).
        mCallback198 = new OnClickListener(this, 5);
        mCallback196 = new OnClickListener(this, 3);
        mCallback194 = new OnClickListener(this, 1);
        mCallback199 = new OnClickListener(this, 6);
        mCallback200 = new OnClickListener(this, 7);
        mCallback197 = new OnClickListener(this, 4);
        mCallback195 = new OnClickListener(this, 2);
        // Must run after every view and listener field is set, because the rebind it schedules
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x6f, 0x61, 0x62,
                // 0x64, 0x68 and 0x40), so this one bit forces a full pass. Plain assignment is
                // enough, since any bits it replaces would be covered by that pass anyway.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last pass took the
            // mask, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the click handler and 2 the view model. Any other id returns false
        // so the caller knows this binding has no such variable, and a value of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.gartenor.meetion.ui.model.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no view-update mask in executeBindings includes. The click listeners
     * read mClick at the moment of a click, so a new handler takes effect without touching any
     * view.
     */
    public void setClick(@Nullable com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is in the masks for all four view-model fields. The next pass therefore
     * re-reads each of them from the new model and moves every observer registration onto its
     * fields; a null model resets the views to their defaults.
     */
    public void setViewModel(@Nullable com.gartenor.meetion.ui.model.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings (0 code, 1
        // phone, 2 button-clickable, 3 clear-visibility). An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginCode((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPhone((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClearPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the field dirty; any other fieldId is ignored and returns false.
     * The four handlers differ just in the bit they set (0x1, 0x2, 0x4, 0x8), each matching one
     * section of executeBindings.
     */
    private boolean onChangeViewModelLoginCode(com.selsavel.tools.observable.StringObservableField ViewModelLoginCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(com.selsavel.tools.observable.StringObservableField ViewModelLoginPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearPhoneVisible(androidx.databinding.ObservableInt ViewModelClearPhoneVisible, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or a field is null: null text, the
        // login view disabled, and visibility 0, which is View.VISIBLE, for the clear view.
        java.lang.String viewModelLoginCodeGet = null;
        java.lang.String viewModelLoginPhoneGet = null;
        com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;
        com.gartenor.meetion.ui.model.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoginBtnClickable = null;
        androidx.databinding.ObservableInt viewModelClearPhoneVisible = null;
        com.selsavel.tools.observable.StringObservableField viewModelLoginCode = null;
        com.selsavel.tools.observable.StringObservableField viewModelLoginPhone = null;
        boolean viewModelLoginBtnClickableGet = false;
        int viewModelClearPhoneVisibleGet = 0;

        // 0x6f covers flags 0 to 3, 5 and 6, so a pass caused only by setClick (0x10) skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the code-field bit, the view-model bit or a full invalidation. After
            // setViewModel, for example, 0x20 & 0x61 = 0x20, so the code field is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.loginCode : null
                    viewModelLoginCode = (viewModel != null) ? viewModel.getLoginCode() : null;

                    // Moves observer slot 0 from whatever field it watched before onto this one,
                    // or clears it when the field is null, so that later changes arrive as
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelLoginCode);


                    if (viewModelLoginCode != null) {
                        // read viewModel.loginCode.get()
                        viewModelLoginCodeGet = viewModelLoginCode.get();
                    }
            }
            // 0x62 pairs the phone-field bit with the view-model and full-bind bits, and slot 1
            // below tracks the phone field.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.loginPhone : null
                    viewModelLoginPhone = (viewModel != null) ? viewModel.getLoginPhone() : null;

                    updateRegistration(1, viewModelLoginPhone);


                    if (viewModelLoginPhone != null) {
                        // read viewModel.loginPhone.get()
                        viewModelLoginPhoneGet = viewModelLoginPhone.get();
                    }
            }
            // 0x64 handles the button-clickable flag the same way in slot 2; a missing field
            // leaves the value false.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.loginBtnClickable : null
                    viewModelLoginBtnClickable = (viewModel != null) ? viewModel.getLoginBtnClickable() : null;

                    updateRegistration(2, viewModelLoginBtnClickable);


                    if (viewModelLoginBtnClickable != null) {
                        // read viewModel.loginBtnClickable.get()
                        viewModelLoginBtnClickableGet = viewModelLoginBtnClickable.get();
                    }
            }
            // 0x68 handles the clear-visibility int in slot 3; a missing field leaves it 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.clearPhoneVisible : null
                    viewModelClearPhoneVisible = (viewModel != null) ? viewModel.getClearPhoneVisible() : null;

                    updateRegistration(3, viewModelClearPhoneVisible);


                    if (viewModelClearPhoneVisible != null) {
                        // read viewModel.clearPhoneVisible.get()
                        viewModelClearPhoneVisibleGet = viewModelClearPhoneVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelLoginPhoneGet);
        }
        // Only a full invalidation sets 0x40, so text watchers and click listeners are attached on
        // the first pass and after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // Source ids per view: loginCheckIv 4, and the slot 7 and slot 8 text views 5 and 6,
            // all reach onAgreementClick with 0, 1 and 2. loginGetVerCode 2 calls onSendCodeClick,
            // and loginPhoneFastLoginBtn 7 calls onPhoneFastLoginClick. loginPwd 8 calls
            // onWechatClick, the slot 2 image 1 calls onClearClick, and the slot 5 text view 3
            // calls onLoginClick.
            this.loginCheckIv.setOnClickListener(mCallback197);
            // The code input gets its own watcher so edits flow back through
            // loginCodeInputandroidTextAttrChanged into viewModel.loginCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeInputandroidTextAttrChanged);
            this.loginGetVerCode.setOnClickListener(mCallback195);
            this.loginPhoneFastLoginBtn.setOnClickListener(mCallback200);
            this.loginPwd.setOnClickListener(mCallback201);
            this.mboundView2.setOnClickListener(mCallback194);
            this.mboundView5.setOnClickListener(mCallback196);
            this.mboundView7.setOnClickListener(mCallback198);
            this.mboundView8.setOnClickListener(mCallback199);
        }
        // Runs for the code bit, a new view model or a full bind; a null field writes null text
        // into the code input.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeInput, viewModelLoginCodeGet);
        }
        // The int goes straight to setVisibility, so the field must hold one of the View
        // visibility constants.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelClearPhoneVisibleGet);
        }
        // The slot 5 view's enabled state follows loginBtnClickable; with no view model it stays
        // false, so the view is disabled.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(viewModelLoginBtnClickableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so a concurrent setClick cannot null it
        // between the check and the call. A null handler makes the click do nothing, and an id
        // outside 1 to 8 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Ids 4, 5 and 6 share this one handler and differ only in the 0, 1 or 2 they
                    // pass.
                    click.onAgreementClick(
                    0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAgreementClick(
                    1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAgreementClick(
                    2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPhoneFastLoginClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.login.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWechatClick();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when editText's text changes: reads its current text and stores it in
        // viewModel.loginPhone, doing nothing if the model or field is null. That set fires the
        // field's change callback, which marks bit 0x2 and schedules a rebind that writes the text
        // back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPhone.get()
            //         is viewModel.loginPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPhone != null
            boolean viewModelLoginPhoneJavaLangObjectNull = false;
            // viewModel.loginPhone
            com.selsavel.tools.observable.StringObservableField viewModelLoginPhone = null;
            // viewModel
            com.gartenor.meetion.ui.model.login.LoginViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.loginPhone
                viewModelLoginPhone = viewModel.getLoginPhone();

                // viewModel.loginPhone != null
                viewModelLoginPhoneJavaLangObjectNull = (viewModelLoginPhone) != (null);
                if (viewModelLoginPhoneJavaLangObjectNull) {
                    viewModelLoginPhone.set((java.lang.String)callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for loginCodeInput: typed text goes into viewModel.loginCode, skipping a
     * null model or field.
     */
    private androidx.databinding.InverseBindingListener loginCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginCode.get()
            //         is viewModel.loginCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartenor.meetion.ui.model.login.LoginViewModel viewModel = mViewModel;
            // viewModel.loginCode != null
            boolean viewModelLoginCodeJavaLangObjectNull = false;
            // viewModel.loginCode
            com.selsavel.tools.observable.StringObservableField viewModelLoginCode = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.loginCode
                viewModelLoginCode = viewModel.getLoginCode();

                // viewModel.loginCode != null
                viewModelLoginCodeJavaLangObjectNull = (viewModelLoginCode) != (null);
                if (viewModelLoginCodeJavaLangObjectNull) {
                    viewModelLoginCode.set((java.lang.String)callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginCode
        flag 1 (0x2L): viewModel.loginPhone
        flag 2 (0x4L): viewModel.loginBtnClickable
        flag 3 (0x8L): viewModel.clearPhoneVisible
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
