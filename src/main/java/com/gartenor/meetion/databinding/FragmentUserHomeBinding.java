/*
 * Declares the data-binding class for the fragment_user_home layout. It holds 27 final references
 * to the layout's views plus one bindable variable, a UserHomeFragment.ProxyClick kept in mClick.
 * Instances come from the static inflate and bind methods, which route through ViewDataBinding's
 * inflateInternal or bind with this layout id and a binding component, defaulting to
 * DataBindingUtil's default component. Unlike the plain view bindings, the root is held by the
 * ViewDataBinding base rather than a field here. setClick is abstract, so storing the variable is
 * left to a subclass, while getClick reads mClick back.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ShapeTextView btnChatBg;

  @NonNull
  public final RelativeLayout btnChatGroup;

  @NonNull
  public final ShapeTextView btnFollow;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final CardView moodGroup;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView moodText;

  @NonNull
  public final ShapeTextView profileBoy;

  @NonNull
  public final ShapeTextView profileGirl;

  @NonNull
  public final LinearLayout profileSexGroup;

  @NonNull
  public final ShapeTextView stvLevel;

  @NonNull
  public final RelativeLayout stvLevelGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View titleViewBg;

  @NonNull
  public final ImageView titleViewMenu;

  @NonNull
  public final TextView userAuthTv;

  @NonNull
  public final LinearLayout userHomeChatGroup;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSignTv;

  @NonNull
  public final ShapeTextView userStatus;

  @NonNull
  public final TextView userUidTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ViewPager2 viewPagerTab;

  /**
   * Bindable and protected so a subclass's setClick can store into it; it stays null until
   * setClick is called, so getClick returns null before then.
   */
  @Bindable
  protected UserHomeFragment.ProxyClick mClick;

  protected FragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChat, ShapeTextView btnChatBg, RelativeLayout btnChatGroup,
      ShapeTextView btnFollow, NestedScrollView mNestedScrollView,
      SmartRefreshLayout mSmartRefreshLayout, CardView moodGroup, ImageView moodImage,
      TextView moodText, ShapeTextView profileBoy, ShapeTextView profileGirl,
      LinearLayout profileSexGroup, ShapeTextView stvLevel, RelativeLayout stvLevelGroup,
      TabLayout tabLayout, TitleView titleView, View titleViewBg, ImageView titleViewMenu,
      TextView userAuthTv, LinearLayout userHomeChatGroup, TextView userNameTv,
      TextView userSignTv, ShapeTextView userStatus, TextView userUidTv, ViewPager2 viewPager,
      ViewPagerIndicator viewPagerIndicator, ViewPager2 viewPagerTab) {
    // The base class receives the binding component, the root view and the count of locally
    // observed fields; the view references are stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnChatBg = btnChatBg;
    this.btnChatGroup = btnChatGroup;
    this.btnFollow = btnFollow;
    this.mNestedScrollView = mNestedScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.moodGroup = moodGroup;
    this.moodImage = moodImage;
    this.moodText = moodText;
    this.profileBoy = profileBoy;
    this.profileGirl = profileGirl;
    this.profileSexGroup = profileSexGroup;
    this.stvLevel = stvLevel;
    this.stvLevelGroup = stvLevelGroup;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.titleViewBg = titleViewBg;
    this.titleViewMenu = titleViewMenu;
    this.userAuthTv = userAuthTv;
    this.userHomeChatGroup = userHomeChatGroup;
    this.userNameTv = userNameTv;
    this.userSignTv = userSignTv;
    this.userStatus = userStatus;
    this.userUidTv = userUidTv;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Abstract here, so storing and applying the value depend on whichever subclass implements it;
   * null is accepted.
   */
  public abstract void setClick(@Nullable UserHomeFragment.ProxyClick click);

  @Nullable
  public UserHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil at each call, so a component set later
    // with setDefaultComponent is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result with the given component; the
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root keeps no layout params from any
    // container.
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, null, false, component);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component, view and layout id and returns the
    // general ViewDataBinding type, hence the cast to this class.
    return (FragmentUserHomeBinding)bind(component, view, R.layout.fragment_user_home);
  }
}
