/*
 * Declares the typed data-binding surface for fragment_mark_friend: a RecyclerView and a bindable
 * click handler of type MarkFriendFragment.ProxyClick. The static inflate and bind overloads
 * supply the default DataBindingComponent and delegate to ViewDataBinding, which builds the
 * concrete binding. That concrete class supplies setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.MarkFriendFragment;

public abstract class FragmentMarkFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned as is by getClick; it may be null while no handler has been supplied.
   */
  @Bindable
  protected MarkFriendFragment.ProxyClick mClick;

  protected FragmentMarkFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding supplies the body; this declaration only fixes the accepted handler type,
   * and null is allowed.
   */
  public abstract void setClick(@Nullable MarkFriendFragment.ProxyClick click);

  @Nullable
  public MarkFriendFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMarkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMarkFriendBinding>inflateInternal(inflater, R.layout.fragment_mark_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkFriendBinding>inflateInternal(inflater, R.layout.fragment_mark_friend, null, false, component);
  }

  @NonNull
  public static FragmentMarkFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout; the cast narrows the library's general
    // result to this type.
    return (FragmentMarkFriendBinding)bind(component, view, R.layout.fragment_mark_friend);
  }
}
