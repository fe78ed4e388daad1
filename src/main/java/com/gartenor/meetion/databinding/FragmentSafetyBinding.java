/*
 * Declares the typed handle for the safety settings layout. It holds two ItemLayout rows and a
 * title TextView, fixed at construction, and a bindable SafetyFragment.ProxyClick slot. The static
 * inflate and bind overloads all route to the ViewDataBinding helpers with
 * R.layout.fragment_safety, optionally passing a DataBindingComponent. The concrete subclass
 * implements setClick to store the handler and schedule a rebind.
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

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.setting.SafetyFragment;

public abstract class FragmentSafetyBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout itemLayoutLoginWx;

  @NonNull
  public final ItemLayout itemLayoutPhone;

  @NonNull
  public final TextView safetyTitle;

  /**
   * Written only through setClick. A null value means the subclass ignores clicks on the bound
   * views.
   */
  @Bindable
  protected SafetyFragment.ProxyClick mClick;

  /**
   * The three views arrive already looked up and cast by the subclass. They are assigned once and
   * never replaced.
   */
  protected FragmentSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout itemLayoutLoginWx, ItemLayout itemLayoutPhone, TextView safetyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutLoginWx = itemLayoutLoginWx;
    this.itemLayoutPhone = itemLayoutPhone;
    this.safetyTitle = safetyTitle;
  }

  public abstract void setClick(@Nullable SafetyFragment.ProxyClick click);

  @Nullable
  public SafetyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without container layout params.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, null, false, component);
  }

  public static FragmentSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_safety and casts the result to this type.
    return (FragmentSafetyBinding)bind(component, view, R.layout.fragment_safety);
  }
}
