/*
 * Holds typed references to the views of the header_user_home layout, plus one bindable click
 * handler, so calling code can fill the profile header without repeated view lookups. The static
 * inflate methods build the view tree from that layout through ViewDataBinding.inflateInternal.
 * The bind methods attach to an existing tree of the same layout. Both return a concrete subclass
 * that supplies setClick. Overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, so each path reaches the same layout id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract and its constructor protected, so instances come from the static factories
 * below, which return a subclass with the abstract setter filled in.
 */
public abstract class HeaderUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final ShapeTextView profileBoy;

  @NonNull
  public final ShapeTextView profileGirl;

  @NonNull
  public final LinearLayout profileSexGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView userAddressTv;

  @NonNull
  public final TextView userAuthTv;

  @NonNull
  public final TextView userBirthTv;

  @NonNull
  public final TextView userHeightTv;

  @NonNull
  public final TextView userLoveTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userOccupationTv;

  @NonNull
  public final TextView userSalaryTv;

  @NonNull
  public final TextView userSignTv;

  @NonNull
  public final TextView userUidTv;

  @NonNull
  public final TextView userWightTv;

  @NonNull
  public final TextView userXingZuoTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Starts null until setClick stores a handler; getClick hands back whatever was stored last,
   * including null.
   */
  @Bindable
  protected UserHomeFragment.ProxyClick mClick;

  /**
   * A subclass calls this once it has looked up each view. Arguments must follow this exact order:
   * swapping two views of the same type would still compile but store each in the wrong field.
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected HeaderUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerGroup, ShapeTextView profileBoy, ShapeTextView profileGirl,
      LinearLayout profileSexGroup, RecyclerView recyclerView, TabLayout tabLayout,
      TextView userAddressTv, TextView userAuthTv, TextView userBirthTv, TextView userHeightTv,
      TextView userLoveTv, TextView userNameTv, TextView userOccupationTv, TextView userSalaryTv,
      TextView userSignTv, TextView userUidTv, TextView userWightTv, TextView userXingZuoTv,
      ViewPager2 viewPager, ViewPagerIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerGroup = headerGroup;
    this.profileBoy = profileBoy;
    this.profileGirl = profileGirl;
    this.profileSexGroup = profileSexGroup;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.userAddressTv = userAddressTv;
    this.userAuthTv = userAuthTv;
    this.userBirthTv = userBirthTv;
    this.userHeightTv = userHeightTv;
    this.userLoveTv = userLoveTv;
    this.userNameTv = userNameTv;
    this.userOccupationTv = userOccupationTv;
    this.userSalaryTv = userSalaryTv;
    this.userSignTv = userSignTv;
    this.userUidTv = userUidTv;
    this.userWightTv = userWightTv;
    this.userXingZuoTv = userXingZuoTv;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Abstract so the subclass can both store the handler and schedule a rebind; passing null clears
   * the handler.
   */
  public abstract void setClick(@Nullable UserHomeFragment.ProxyClick click);

  @Nullable
  public UserHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default binding component and passes root
    // and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_user_home, binds the result and returns it as this
    // type; with attachToRoot true the new view is added under root.
    return ViewDataBinding.<HeaderUserHomeBinding>inflateInternal(inflater, R.layout.header_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot into a view tree itself.
    return ViewDataBinding.<HeaderUserHomeBinding>inflateInternal(inflater, R.layout.header_user_home, null, false, component);
  }

  public static HeaderUserHomeBinding bind(@NonNull View view) {
    // Binds with the default component; view must be the root of a header_user_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id over the given view, and the cast
    // holds only if the view came from header_user_home.
    return (HeaderUserHomeBinding)bind(component, view, R.layout.header_user_home);
  }
}
