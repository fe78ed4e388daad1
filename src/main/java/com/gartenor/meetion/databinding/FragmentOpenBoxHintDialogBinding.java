/*
 * Declares the data-binding base for the open box hint dialog. It exposes no views by id, only the
 * click handler variable, plus static factories that inflate or bind the layout. Every factory
 * ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_open_box_hint_dialog. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.gartenor.meetion.ui.view.friend.blind.OpenBoxHintDialog;

public abstract class FragmentOpenBoxHintDialogBinding extends ViewDataBinding {
  /**
   * The subclass's click listeners read this each time a view is tapped, so it may stay null until
   * setClick is called; clicks are ignored while it is null.
   */
  @Bindable
  protected OpenBoxHintDialog.ProxyClick mClick;

  protected FragmentOpenBoxHintDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the handler and requests a rebind.
   */
  public abstract void setClick(@Nullable OpenBoxHintDialog.ProxyClick click);

  @Nullable
  public OpenBoxHintDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpenBoxHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBoxHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created for the inflated view.
    return ViewDataBinding.<FragmentOpenBoxHintDialogBinding>inflateInternal(inflater, R.layout.fragment_open_box_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenBoxHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBoxHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBoxHintDialogBinding>inflateInternal(inflater, R.layout.fragment_open_box_hint_dialog, null, false, component);
  }

  public static FragmentOpenBoxHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenBoxHintDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_open_box_hint_dialog.
    return (FragmentOpenBoxHintDialogBinding)bind(component, view, R.layout.fragment_open_box_hint_dialog);
  }
}
