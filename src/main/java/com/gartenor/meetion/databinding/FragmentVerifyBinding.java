/*
 * Declares the typed binding for the fragment_verify layout: one exposed view, two bindable
 * variables with getters, and static factories that inflate or wrap that layout. Subclasses supply
 * the setters, which must store the variable, mark it dirty and request a rebind. Every factory
 * either resolves the layout through DataBindingUtil's default component or uses a component
 * passed in by the caller.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel;
import com.gartenor.meetion.ui.view.profile.setting.LogoutVerifyPhoneFragment;

public abstract class FragmentVerifyBinding extends ViewDataBinding {

  @NonNull
  public final TextView getVerifyCode;

  @Bindable
  protected LogoutVerifyPhoneFragment.ProxyClick mClick;

  @Bindable
  protected LogoutAccountViewModel mViewModel;

  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getVerifyCode = getVerifyCode;
  }

  /**
   * Abstract so each implementation can record its own dirty bit before rebinding.
   */
  public abstract void setClick(@Nullable LogoutVerifyPhoneFragment.ProxyClick click);

  public abstract void setViewModel(@Nullable LogoutAccountViewModel viewModel);

  @Nullable
  public LogoutAccountViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LogoutVerifyPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload is the only path that accepts
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_verify instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
