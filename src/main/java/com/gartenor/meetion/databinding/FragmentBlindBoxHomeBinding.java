/*
 * Exposes the button group and title bar of the blind-box-home layout, plus a bindable
 * BlindBoxHomeFragment.ProxyClick for the layout to call. All inflate and bind factories pass
 * R.layout.fragment_blind_box_home to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setClick is left to the concrete binding. getClick
 * returns whatever mClick holds, which is null before any setClick.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.blind.BlindBoxHomeFragment;

public abstract class FragmentBlindBoxHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TitleView titleView;

  /**
   * Protected so the concrete binding can store the handler in setClick and read it when binding.
   */
  @Bindable
  protected BlindBoxHomeFragment.ProxyClick mClick;

  /**
   * Receives btnGroup and titleView already located. Both stay fixed for the binding's life.
   */
  protected FragmentBlindBoxHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGroup, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable BlindBoxHomeFragment.ProxyClick click);

  @Nullable
  public BlindBoxHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBlindBoxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBlindBoxHomeBinding>inflateInternal(inflater, R.layout.fragment_blind_box_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindBoxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root.
    return ViewDataBinding.<FragmentBlindBoxHomeBinding>inflateInternal(inflater, R.layout.fragment_blind_box_home, null, false, component);
  }

  public static FragmentBlindBoxHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindBoxHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_blind_box_home.
    return (FragmentBlindBoxHomeBinding)bind(component, view, R.layout.fragment_blind_box_home);
  }
}
