/*
 * Two-way binds the logout verification form to LogoutAccountViewModel and sends two clicks to
 * LogoutVerifyPhoneFragment.ProxyClick. executeBindings reads the model's phone field, code field
 * and isBtnClickable flag. It registers them as local fields 0, 1 and 2, so their changes return
 * through onFieldChange, and writes them to the phone text, the code input and the button's
 * enabled state. Edits flow back through the two InverseBindingListener fields, which write the
 * typed text into the model. mDirtyFlags bits are 0x1 phone, 0x2 code, 0x4 clickable, 0x8 click,
 * 0x10 viewModel and 0x20 full invalidate; setters and callbacks OR them in under the lock, and
 * executeBindings takes and clears them.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentVerifyBindingImpl extends FragmentVerifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all five indexes come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.logoutPhone, and its edits are written back by
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Input for the verification code, two-way bound to viewModel.logoutCode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Enabled from viewModel.isBtnClickable(); its click is source 2, which calls onDestroyClick.
     */
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback113;
    /**
     * Source id 2. mCallback113 carries source id 1 for the get-code view;
     * _internalCallbackOnClick switches on these numbers.
     */
    private final View.OnClickListener mCallback114;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the view's current text into viewModel.logoutPhone. If either the model or its
        // phone field is null, the edit is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.logoutPhone.get()
            //         is viewModel.logoutPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel viewModel = mViewModel;
            // viewModel.logoutPhone != null
            boolean viewModelLogoutPhoneJavaLangObjectNull = false;
            // viewModel.logoutPhone
            com.selsavel.tools.observable.StringObservableField viewModelLogoutPhone = null;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogoutPhone = viewModel.getLogoutPhone();

                viewModelLogoutPhoneJavaLangObjectNull = (viewModelLogoutPhone) != (null);
                if (viewModelLogoutPhoneJavaLangObjectNull) {

                    viewModelLogoutPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone listener, but reads mboundView2 and writes viewModel.logoutCode.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.logoutCode.get()
            //         is viewModel.logoutCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.logoutCode
            com.selsavel.tools.observable.StringObservableField viewModelLogoutCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel viewModel = mViewModel;
            // viewModel.logoutCode != null
            boolean viewModelLogoutCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogoutCode = viewModel.getLogoutCode();

                viewModelLogoutCodeJavaLangObjectNull = (viewModelLogoutCode) != (null);
                if (viewModelLogoutCodeJavaLangObjectNull) {

                    viewModelLogoutCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold indexes 0 to 4: root, phone text, code input, get-code view and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these views now that the array holds them.
        this.getVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        mCallback114 = new OnClickListener(this, 2);
        // Runs last so the queued bind sees both callbacks assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each of the masks 0x31, 0x32 and 0x34 includes 0x20, so a full invalidate
                // rereads all three model fields and attaches the listeners and text watchers.
                mDirtyFlags = 0x20L;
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
        // Ids 1 and 2 map to the two setters; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 is "click", 2 is "viewModel"
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.setting.LogoutVerifyPhoneFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.setting.LogoutVerifyPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is not in 0x37 or any other mask in executeBindings, so a new handler changes no
            // view and is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new model rereads all three fields and moves
            // the registrations from the old model's observables to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is phone, 1 is
        // code and 2 is the clickable flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoutPhone((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLogoutCode((com.selsavel.tools.observable.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelLogoutPhone(com.selsavel.tools.observable.StringObservableField ViewModelLogoutPhone, int fieldId) {
        // Field id 0 means the whole observable changed. Returning true makes the binding schedule
        // a rebind; any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutCode(com.selsavel.tools.observable.StringObservableField ViewModelLogoutCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnClickable(androidx.databinding.ObservableBoolean ViewModelIsBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set while this pass runs for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoutCodeGet = null;
        com.gartenor.meetion.ui.view.profile.setting.LogoutVerifyPhoneFragment.ProxyClick click = mClick;
        java.lang.String viewModelLogoutPhoneGet = null;
        com.selsavel.tools.observable.StringObservableField viewModelLogoutPhone = null;
        com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBtnClickable = null;
        com.selsavel.tools.observable.StringObservableField viewModelLogoutCode = null;
        boolean viewModelIsBtnClickableGet = false;

        // 0x37 is every bit except 0x8, so a pass caused only by setClick skips all model reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // True when the phone field fired, the model was replaced or everything was
                // invalidated. For example, after setViewModel the flags are 0x10, and 0x10 & 0x31
                // is nonzero.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logoutPhone
                            viewModelLogoutPhone = viewModel.getLogoutPhone();
                        }
                    // Called even with null, so slot 0 drops any observable it held from an
                    // earlier model.
                    updateRegistration(0, viewModelLogoutPhone);

                    if (viewModelLogoutPhone != null) {
                        // read viewModel.logoutPhone.get()
                        viewModelLogoutPhoneGet = viewModelLogoutPhone.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logoutCode
                            viewModelLogoutCode = viewModel.getLogoutCode();
                        }
                    // Same pattern as slot 0: re-registers slot 1 to the current code field, or
                    // clears it when that field is null.
                    updateRegistration(1, viewModelLogoutCode);

                    if (viewModelLogoutCode != null) {
                        // read viewModel.logoutCode.get()
                        viewModelLogoutCodeGet = viewModelLogoutCode.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBtnClickable()
                            viewModelIsBtnClickable = viewModel.isBtnClickable();
                        }
                    // If the model or flag is null, viewModelIsBtnClickableGet stays false and the
                    // button is disabled below.
                    updateRegistration(2, viewModelIsBtnClickable);

                    if (viewModelIsBtnClickable != null) {
                        // read viewModel.isBtnClickable().get()
                        viewModelIsBtnClickableGet = viewModelIsBtnClickable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            this.getVerifyCode.setOnClickListener(mCallback113);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when there is no model or field, which clears the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLogoutPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLogoutCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setEnabled(viewModelIsBtnClickableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_00;
        // localize the handler so it cannot change between the check and the call
        com.gartenor.meetion.ui.view.profile.setting.LogoutVerifyPhoneFragment.ProxyClick click = mClick;
        // Each case checks for a null handler, so clicks before setClick do nothing.
        switch(sourceId) {
            case 1: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onGetCodeClick();
                }
                break;
            }
            case 2: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onDestroyClick();
                }
                break;
            }
        }
    }
}
