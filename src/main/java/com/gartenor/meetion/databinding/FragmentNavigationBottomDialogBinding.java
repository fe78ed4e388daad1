/*
 * Declares the binding for the fragment_navigation_bottom_dialog layout, which holds one bindable
 * NavigationBottomDialog.ProxyClick handler that subclasses store through setClick. The static
 * inflate and bind methods obtain the concrete binding through ViewDataBinding, using
 * DataBindingUtil's default binding component when none is passed.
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
import com.gartenor.meetion.ui.view.common.NavigationBottomDialog;

public abstract class FragmentNavigationBottomDialogBinding extends ViewDataBinding {
  /**
   * Null until setClick is called; getClick returns it as stored.
   */
  @Bindable
  protected NavigationBottomDialog.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which the parent uses
   * to size its field bookkeeping.
   */
  protected FragmentNavigationBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable NavigationBottomDialog.ProxyClick click);

  @Nullable
  public NavigationBottomDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNavigationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNavigationBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_navigation_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentNavigationBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_navigation_bottom_dialog, null, false, component);
  }

  public static FragmentNavigationBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (FragmentNavigationBottomDialogBinding)bind(component, view, R.layout.fragment_navigation_bottom_dialog);
  }
}
