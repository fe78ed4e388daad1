/*
 * Declares the typed data-binding surface for fragment_logout_hint: the phone text view and a
 * bindable click handler of type LogoutHintFragment.ProxyClick. The static inflate and bind
 * overloads pass the default DataBindingComponent to ViewDataBinding, which creates the concrete
 * binding for this layout. setClick is left abstract, so the concrete class stores the handler and
 * schedules a rebind.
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
import com.gartenor.meetion.ui.view.profile.setting.LogoutHintFragment;

public abstract class FragmentLogoutHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutHintPhone;

  /**
   * Holds the handler given to setClick; getClick returns it as is, and it is null until a handler
   * is supplied.
   */
  @Bindable
  protected LogoutHintFragment.ProxyClick mClick;

  protected FragmentLogoutHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView logoutHintPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutHintPhone = logoutHintPhone;
  }

  public abstract void setClick(@Nullable LogoutHintFragment.ProxyClick click);

  @Nullable
  public LogoutHintFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and attaches the result to root only when
    // attachToRoot is true, then returns the binding for it.
    return ViewDataBinding.<FragmentLogoutHintBinding>inflateInternal(inflater, R.layout.fragment_logout_hint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutHintBinding>inflateInternal(inflater, R.layout.fragment_logout_hint, null, false, component);
  }

  @NonNull
  public static FragmentLogoutHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout; the cast narrows the library's general
    // ViewDataBinding result to this type.
    return (FragmentLogoutHintBinding)bind(component, view, R.layout.fragment_logout_hint);
  }
}
