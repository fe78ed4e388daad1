/*
 * Declares the data-binding base for the fragment_mute_list layout: five child views and a
 * bindable click handler, with setClick left to a concrete subclass. The static inflate and bind
 * methods route through ViewDataBinding and DataBindingUtil, which choose the concrete binding by
 * layout id. They use the default binding component unless the caller passes one.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.manager.MuteListFragment;

public abstract class FragmentMuteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView c2cMuteBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView groupMuteBtn;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Protected so a subclass's setClick can assign it; getClick returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected MuteListFragment.ProxyClick mClick;

  /**
   * The local field count goes straight to ViewDataBinding and sets how many observable fields can
   * be tracked.
   */
  protected FragmentMuteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c2cMuteBtn, EditText editText, TextView groupMuteBtn, ImageView userAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c2cMuteBtn = c2cMuteBtn;
    this.editText = editText;
    this.groupMuteBtn = groupMuteBtn;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  public abstract void setClick(@Nullable MuteListFragment.ProxyClick click);

  @Nullable
  public MuteListFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the concrete binding class from the layout
    // id, so the result is a subclass of this type.
    return ViewDataBinding.<FragmentMuteListBinding>inflateInternal(inflater, R.layout.fragment_mute_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMuteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuteListBinding>inflateInternal(inflater, R.layout.fragment_mute_list, null, false, component);
  }

  public static FragmentMuteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast assumes
    // the view was inflated from fragment_mute_list.
    return (FragmentMuteListBinding)bind(component, view, R.layout.fragment_mute_list);
  }
}
