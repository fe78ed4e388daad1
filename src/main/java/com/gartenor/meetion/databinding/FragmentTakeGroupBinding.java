/*
 * Declares the typed fields for fragment_take_group's nine views and its click variable, together
 * with the factory methods. This class does no binding work of its own. All inflate and bind paths
 * pass the layout id to ViewDataBinding's inflateInternal or bind. The library uses that id to
 * build the concrete subclass, which implements setClick. The fields are set once, in the
 * constructor, and are never reassigned.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.group.TakeGroupFragment;
import com.selsavel.tools.weight.shape.ShapeTextView;

/**
 * Base for the data-bound fragment_take_group layout: the group's avatar, name, id, size and introduction, its
 * owner, the join rule and the join button; the Impl subclass routes the button to the click handler.
 */
public abstract class FragmentTakeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView channelFreeBtn;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final TextView groupOwnerUserName;

  @NonNull
  public final TextView groupSign;

  @NonNull
  public final ImageView groupUserAvatar;

  @NonNull
  public final TextView tackChannelRule;

  @Bindable
  protected TakeGroupFragment.ProxyClick mClick;

  protected FragmentTakeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView channelFreeBtn, ImageView groupAvatar, TextView groupId, TextView groupName,
      TextView groupNum, TextView groupOwnerUserName, TextView groupSign, ImageView groupUserAvatar,
      TextView tackChannelRule) {
    // The base class receives the component, the root and _localFieldCount, the number of
    // observable fields the subclass watches. This class then stores the views it was handed.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelFreeBtn = channelFreeBtn;
    this.groupAvatar = groupAvatar;
    this.groupId = groupId;
    this.groupName = groupName;
    this.groupNum = groupNum;
    this.groupOwnerUserName = groupOwnerUserName;
    this.groupSign = groupSign;
    this.groupUserAvatar = groupUserAvatar;
    this.tackChannelRule = tackChannelRule;
  }

  /**
   * Implemented by the subclass, which stores the handler in mClick and schedules a rebind. Clicks
   * with no handler set reach nothing.
   */
  public abstract void setClick(@Nullable TakeGroupFragment.ProxyClick click);

  @Nullable
  public TakeGroupFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTakeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers do not
    // have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching follows attachToRoot as passed to the library. When root is null, attachToRoot has
    // no parent to attach to.
    return ViewDataBinding.<FragmentTakeGroupBinding>inflateInternal(inflater, R.layout.fragment_take_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller is responsible for adding the returned binding's
    // root to a view hierarchy.
    return ViewDataBinding.<FragmentTakeGroupBinding>inflateInternal(inflater, R.layout.fragment_take_group, null, false, component);
  }

  public static FragmentTakeGroupBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must be the root of a fragment_take_group tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding, and the result is cast to this
    // abstract type.
    return (FragmentTakeGroupBinding)bind(component, view, R.layout.fragment_take_group);
  }
}
