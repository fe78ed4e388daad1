/*
 * Declares the typed data-binding surface for fragment_manager_home, a TabLayout and a ViewPager2,
 * with no bindable variables. The inflate and bind overloads fill in the default
 * DataBindingComponent and delegate to ViewDataBinding, which creates the concrete binding. The
 * overloads that take a component directly are deprecated.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentManagerHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentManagerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // The local field count is passed on to the library, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return ViewDataBinding.<FragmentManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_manager_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_manager_home, null, false, component);
  }

  @NonNull
  public static FragmentManagerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (FragmentManagerHomeBinding)bind(component, view, R.layout.fragment_manager_home);
  }
}
