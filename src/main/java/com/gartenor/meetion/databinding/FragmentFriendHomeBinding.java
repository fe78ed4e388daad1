/*
 * Declares the data-binding type for the fragment_friend_home layout and exposes its tab strip,
 * title bar and ViewPager2 as final fields. Every inflate and bind factory passes
 * R.layout.fragment_friend_home to ViewDataBinding, which builds the concrete binding for that
 * layout. A subclass such as FragmentFriendHomeBindingImpl resolves the views and hands them to
 * the protected constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFriendHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentFriendHomeBindingImpl passes 0.
   */
  protected FragmentFriendHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleView titleView, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is laid out against root, but it is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so it must be the layout this
    // type stands for.
    return ViewDataBinding.<FragmentFriendHomeBinding>inflateInternal(inflater, R.layout.fragment_friend_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater ignores the layout_* attributes on the root of the XML
    // until the caller places the view in a container.
    return ViewDataBinding.<FragmentFriendHomeBinding>inflateInternal(inflater, R.layout.fragment_friend_home, null, false, component);
  }

  public static FragmentFriendHomeBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from fragment_friend_home, for example one
    // returned by a fragment's onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_friend_home; a view from another layout gives a
    // binding of a different class.
    return (FragmentFriendHomeBinding)bind(component, view, R.layout.fragment_friend_home);
  }
}
