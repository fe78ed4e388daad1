/*
 * Defines the data-binding base for the select-sex layout, exposing the ivBoy and ivGirl image
 * views and a bindable ProxyClick handler stored in mClick. The inflate and bind overloads all
 * delegate to the library's inflateInternal or bind with this layout's resource id, and those
 * without a component argument use DataBindingUtil's default. The concrete subclass implements
 * setClick so that storing a handler also flags it dirty and requests a rebind.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.login.SelectSexFragment;

public abstract class FragmentSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @Bindable
  protected SelectSexFragment.ProxyClick mClick;

  protected FragmentSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoy, ImageView ivGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
  }

  public abstract void setClick(@Nullable SelectSexFragment.ProxyClick click);

  @Nullable
  public SelectSexFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library handles attachToRoot itself, so no manual addView is needed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexBinding>inflateInternal(inflater, R.layout.fragment_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexBinding>inflateInternal(inflater, R.layout.fragment_select_sex, null, false, component);
  }

  public static FragmentSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library picks the
    // binding class by layout id.
    return (FragmentSelectSexBinding)bind(component, view, R.layout.fragment_select_sex);
  }
}
