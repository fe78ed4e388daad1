/*
 * Declares the data-binding base for the open box layout. It exposes the two views reachable by
 * id, holds the click handler variable, and offers static factories that inflate or bind the
 * layout. Every factory ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_open_box. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.blind.OpenBoxFragment;

public abstract class FragmentOpenBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBoxGroup;

  @NonNull
  public final RelativeLayout dialogGroup;

  /**
   * Handler whose methods the click listeners call. Subclasses set it through setClick, which also
   * flags it dirty and requests a rebind.
   */
  @Bindable
  protected OpenBoxFragment.ProxyClick mClick;

  protected FragmentOpenBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBoxGroup, RelativeLayout dialogGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBoxGroup = dialogBoxGroup;
    this.dialogGroup = dialogGroup;
  }

  /**
   * Implemented by the concrete binding, which stores the handler and schedules a rebind.
   */
  public abstract void setClick(@Nullable OpenBoxFragment.ProxyClick click);

  @Nullable
  public OpenBoxFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is created for the inflated view; the generic type only
    // fixes the return type.
    return ViewDataBinding.<FragmentOpenBoxBinding>inflateInternal(inflater, R.layout.fragment_open_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBoxBinding>inflateInternal(inflater, R.layout.fragment_open_box, null, false, component);
  }

  public static FragmentOpenBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding produced matches this layout; the cast depends on the
    // view having been inflated from fragment_open_box.
    return (FragmentOpenBoxBinding)bind(component, view, R.layout.fragment_open_box);
  }
}
