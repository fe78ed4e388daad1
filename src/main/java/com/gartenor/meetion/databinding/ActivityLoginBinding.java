/*
 * Declares the data-binding base for the activity_login layout. It holds six public child views,
 * plus a LoginViewModel and a LoginActivity.ProxyClick in @Bindable fields. The setters for those
 * two are abstract, so a concrete subclass supplies them, while the getters here return whatever
 * is stored. Every inflate and bind variant ends in ViewDataBinding's own inflateInternal or bind
 * with R.layout.activity_login, and the overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.login.LoginViewModel;
import com.gartenor.meetion.ui.view.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView loginCheckIv;

  @NonNull
  public final EditText loginCodeInput;

  @NonNull
  public final TextView loginGetVerCode;

  @NonNull
  public final LinearLayout loginPhoneFastLoginBtn;

  @NonNull
  public final LinearLayout loginPwd;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as it
   * is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * Protected, so only subclasses construct instances, each passing child views that have already
   * been resolved.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView loginCheckIv, EditText loginCodeInput, TextView loginGetVerCode,
      LinearLayout loginPhoneFastLoginBtn, LinearLayout loginPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.loginCheckIv = loginCheckIv;
    this.loginCodeInput = loginCodeInput;
    this.loginGetVerCode = loginGetVerCode;
    this.loginPhoneFastLoginBtn = loginPhoneFastLoginBtn;
    this.loginPwd = loginPwd;
  }

  /**
   * This has no body here, and getViewModel sees a value only if the subclass assigns it to
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // back to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
