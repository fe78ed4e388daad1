/*
 * Abstract data-binding base for the fragment_setting layout. It exposes three ItemLayout rows and
 * holds the SettingFragment.ProxyClick handler in mClick. Its inflate and bind overloads pass the
 * fragment_setting layout id to ViewDataBinding, using either the default component from
 * DataBindingUtil or one given by the caller. setClick is abstract, so a subclass such as
 * FragmentSettingBindingImpl decides how a new handler is stored and reacted to.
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

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.setting.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout settingCache;

  @NonNull
  public final ItemLayout settingNotify;

  @NonNull
  public final ItemLayout settingVersion;

  /**
   * A subclass writes this field from setClick and reads it each time a click fires. getClick
   * returns it as it stands, so it may be null.
   */
  @Bindable
  protected SettingFragment.ProxyClick mClick;

  /**
   * The three ItemLayout arguments must arrive in the order settingCache, settingNotify,
   * settingVersion; a subclass passes them already cast from its mapped views.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout settingCache, ItemLayout settingNotify, ItemLayout settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCache = settingCache;
    this.settingNotify = settingNotify;
    this.settingVersion = settingVersion;
  }

  public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

  @Nullable
  public SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that don't use a custom component don't
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that view was inflated from fragment_setting before
    // the result is cast to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
