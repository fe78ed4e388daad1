/*
 * Declares the data-binding base for the select-channel-user layout: it exposes the bottomGroup
 * and titleView children and holds a ProxyClick handler that the concrete binding calls when bound
 * views are clicked. Every inflate and bind overload funnels into the library's inflateInternal or
 * bind with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component. setClick is abstract so the subclass can mark its dirty
 * state and schedule a rebind whenever the handler changes.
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

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.group.SelectChannelUserFragment;

public abstract class FragmentSelectChannelUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView titleView;

  /**
   * Null until setClick stores a handler; getClick returns whatever was stored last, null
   * included, and a null handler means clicks are ignored.
   */
  @Bindable
  protected SelectChannelUserFragment.ProxyClick mClick;

  protected FragmentSelectChannelUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGroup, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable SelectChannelUserFragment.ProxyClick click);

  @Nullable
  public SelectChannelUserFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectChannelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handled inside inflateInternal here, so unlike the plain view-binding
    // classes no manual addView follows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChannelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectChannelUserBinding>inflateInternal(inflater, R.layout.fragment_select_channel_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectChannelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChannelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectChannelUserBinding>inflateInternal(inflater, R.layout.fragment_select_channel_user, null, false, component);
  }

  public static FragmentSelectChannelUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectChannelUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the binding type registered for this layout id, so the cast holds
    // only for a view inflated from this layout.
    return (FragmentSelectChannelUserBinding)bind(component, view, R.layout.fragment_select_channel_user);
  }
}
