/*
 * Declares the data-binding holder for fragment_channel_user_home: typed fields for the views that
 * carry ids, plus two bindable variables, a click proxy and a view model. The concrete subclass
 * implements the setters for these variables. The static inflate and bind methods never construct
 * this class directly; they go through ViewDataBinding with the layout resource, which creates the
 * binding registered for that layout and returns it cast to this type. Both variables start null,
 * and each getter returns only what its setter last stored.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.friend.FriendHomeViewModel;
import com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because rebinding lives in the subclass; callers hold this type and set variables
 * through setClick and setViewModel.
 */
public abstract class FragmentChannelUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelUserSetting;

  @NonNull
  public final LinearLayout friendHomeAddFriend;

  @NonNull
  public final ImageView friendHomeAvatar;

  @NonNull
  public final TextView friendHomeId;

  @NonNull
  public final TextView friendHomeNickname;

  @NonNull
  public final TextView friendHomeRemarkNickname;

  @NonNull
  public final TextView friendHomeSexAgeAddress;

  @NonNull
  public final TextView friendHomeSign;

  @NonNull
  public final TitleView friendHomeTitleView;

  @NonNull
  public final ItemLayout itemLayoutAddBlock;

  @NonNull
  public final LinearLayout itemLayoutAddBlockGroup;

  @NonNull
  public final ItemLayout itemLayoutAddManager;

  @NonNull
  public final ItemLayout itemLayoutRemove;

  @NonNull
  public final ItemLayout itemLayoutSilent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Current click handler; the subclass's listeners read it at each click, so it can be replaced
   * after binding.
   */
  @Bindable
  protected ChannelUserHomeFragment.ProxyClick mClick;

  /**
   * Stored for the layout's expressions; read back through getViewModel.
   */
  @Bindable
  protected FriendHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views
   * arrive already found, so this constructor does no lookups.
   */
  protected FragmentChannelUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout channelUserSetting, LinearLayout friendHomeAddFriend, ImageView friendHomeAvatar,
      TextView friendHomeId, TextView friendHomeNickname, TextView friendHomeRemarkNickname,
      TextView friendHomeSexAgeAddress, TextView friendHomeSign, TitleView friendHomeTitleView,
      ItemLayout itemLayoutAddBlock, LinearLayout itemLayoutAddBlockGroup,
      ItemLayout itemLayoutAddManager, ItemLayout itemLayoutRemove, ItemLayout itemLayoutSilent,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelUserSetting = channelUserSetting;
    this.friendHomeAddFriend = friendHomeAddFriend;
    this.friendHomeAvatar = friendHomeAvatar;
    this.friendHomeId = friendHomeId;
    this.friendHomeNickname = friendHomeNickname;
    this.friendHomeRemarkNickname = friendHomeRemarkNickname;
    this.friendHomeSexAgeAddress = friendHomeSexAgeAddress;
    this.friendHomeSign = friendHomeSign;
    this.friendHomeTitleView = friendHomeTitleView;
    this.itemLayoutAddBlock = itemLayoutAddBlock;
    this.itemLayoutAddBlockGroup = itemLayoutAddBlockGroup;
    this.itemLayoutAddManager = itemLayoutAddManager;
    this.itemLayoutRemove = itemLayoutRemove;
    this.itemLayoutSilent = itemLayoutSilent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass stores the handler, marks it dirty, notifies observers and schedules a rebind.
   */
  public abstract void setClick(@Nullable ChannelUserHomeFragment.ProxyClick click);

  @Nullable
  public ChannelUserHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable FriendHomeViewModel viewModel);

  @Nullable
  public FriendHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentChannelUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentChannelUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring attachToRoot, and binds the resulting root
    // with the binding class registered for this layout id.
    return ViewDataBinding.<FragmentChannelUserHomeBinding>inflateInternal(inflater, R.layout.fragment_channel_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentChannelUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is not added to any parent; the caller must place
    // getRoot() itself.
    return ViewDataBinding.<FragmentChannelUserHomeBinding>inflateInternal(inflater, R.layout.fragment_channel_user_home, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated, for example by a fragment, instead of
   * inflating a new one.
   */
  public static FragmentChannelUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChannelUserHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast holds only if the view
    // was inflated from fragment_channel_user_home.
    return (FragmentChannelUserHomeBinding)bind(component, view, R.layout.fragment_channel_user_home);
  }
}
