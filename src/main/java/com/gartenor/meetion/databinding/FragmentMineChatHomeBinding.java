/*
 * Declares the view fields and click variable for the data-bound fragment_mine_chat_home layout,
 * along with its static factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding to inflate the layout
 * or wrap an existing view, and return the binding registered for this layout. The four view
 * fields are fixed at construction; only the click handler changes later, through setClick.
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
import com.gartenor.meetion.ui.view.chat.MineChatHomeFragment;

/**
 * Base for the data-bound fragment_mine_chat_home layout: the signed-in user's avatar, nickname, id and signature;
 * the Impl subclass routes the chat button to the click handler.
 */
public abstract class FragmentMineChatHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendHomeAvatar;

  @NonNull
  public final TextView friendHomeId;

  @NonNull
  public final TextView friendHomeRemarkNickname;

  @NonNull
  public final TextView friendHomeSign;

  /**
   * The handler a bound click is sent to; starts as null and is replaced only through setClick.
   */
  @Bindable
  protected MineChatHomeFragment.ProxyClick mClick;

  protected FragmentMineChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendHomeAvatar, TextView friendHomeId, TextView friendHomeRemarkNickname,
      TextView friendHomeSign) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendHomeAvatar = friendHomeAvatar;
    this.friendHomeId = friendHomeId;
    this.friendHomeRemarkNickname = friendHomeRemarkNickname;
    this.friendHomeSign = friendHomeSign;
  }

  /**
   * Left abstract so the concrete binding can store the handler and mark its state for rebinding.
   */
  public abstract void setClick(@Nullable MineChatHomeFragment.ProxyClick click);

  @Nullable
  public MineChatHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine_chat_home and returns its binding, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineChatHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_chat_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give the caller a detached view with no parent layout
    // params.
    return ViewDataBinding.<FragmentMineChatHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_chat_home, null, false, component);
  }

  public static FragmentMineChatHomeBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_mine_chat_home root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineChatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_mine_chat_home layout, because the
    // binding type comes from the layout id.
    return (FragmentMineChatHomeBinding)bind(component, view, R.layout.fragment_mine_chat_home);
  }
}
