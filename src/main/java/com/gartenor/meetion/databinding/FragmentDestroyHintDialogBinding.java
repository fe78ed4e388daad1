/*
 * Declares the data-binding type for fragment_destroy_hint_dialog, which holds a click handler
 * variable that the concrete subclass applies. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil's default component is used. setClick is abstract so the subclass can
 * store the handler and also flag the change and request a rebind.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.setting.DestroyHintDialog;

public abstract class FragmentDestroyHintDialogBinding extends ViewDataBinding {
  /**
   * Holds the handler for the dialog's submit and cancel taps; while it is null, those taps do
   * nothing.
   */
  @Bindable
  protected DestroyHintDialog.ProxyClick mClick;

  protected FragmentDestroyHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable DestroyHintDialog.ProxyClick click);

  @Nullable
  public DestroyHintDialog.ProxyClick getClick() {
    // Returns null until setClick has been called with a handler.
    return mClick;
  }

  @NonNull
  public static FragmentDestroyHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyHintDialogBinding>inflateInternal(inflater, R.layout.fragment_destroy_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestroyHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyHintDialogBinding>inflateInternal(inflater, R.layout.fragment_destroy_hint_dialog, null, false, component);
  }

  public static FragmentDestroyHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestroyHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDestroyHintDialogBinding)bind(component, view, R.layout.fragment_destroy_hint_dialog);
  }
}
