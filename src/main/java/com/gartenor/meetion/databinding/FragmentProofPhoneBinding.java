/*
 * Declares the typed binding for the fragment_proof_phone layout. It exposes four views and two
 * bindable variables, a ProofPhoneFragment.ProxyClick handler and a ProofPhoneViewModel. Every
 * static inflate and bind overload ends in a ViewDataBinding call with that layout id. The
 * overloads that take no component fall back to DataBindingUtil's default component. Subclasses
 * supply the two abstract setters, which store the variables that the getters return.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel;
import com.gartenor.meetion.ui.view.profile.setting.ProofPhoneFragment;

public abstract class FragmentProofPhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView editPhone;
    @NonNull
    public final LinearLayout editPhoneGroup;
    @NonNull
    public final TextView proofPhoneGetVerCode;
    @NonNull
    public final TitleView titleView;

    /**
     * Filled only through the subclass's setClick, so getClick returns null until a handler is
     * set.
     */
    @Bindable
    protected ProofPhoneFragment.ProxyClick mClick;

    @Bindable
    protected ProofPhoneViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout; the _localFieldCount value is
     * passed straight to ViewDataBinding.
     */
    protected FragmentProofPhoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount,TextView editPhone,
        LinearLayout editPhoneGroup, TextView proofPhoneGetVerCode, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.editPhoneGroup = editPhoneGroup;
        this.proofPhoneGetVerCode = proofPhoneGetVerCode;
        this.titleView = titleView;
    }

    public abstract void setClick(@Nullable ProofPhoneFragment.ProxyClick click);

    @Nullable
    public ProofPhoneFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable ProofPhoneViewModel viewModel);

    @Nullable
    public ProofPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProofPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; with attachToRoot true
        // the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProofPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProofPhoneBinding>inflateInternal(inflater, R.layout.fragment_proof_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProofPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProofPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProofPhoneBinding>inflateInternal(inflater, R.layout.fragment_proof_phone, null, false, component);
    }

    public static FragmentProofPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProofPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from fragment_proof_phone, passing the same layout
        // id used by inflate.
        return (FragmentProofPhoneBinding)bind(component, view, R.layout.fragment_proof_phone);
    }
}
