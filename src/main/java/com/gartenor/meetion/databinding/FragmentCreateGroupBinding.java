/*
 * Declares the typed view fields and the bindable mClick slot for the fragment_create_group
 * layout, and offers static factories that inflate or bind that layout through ViewDataBinding.
 * FragmentCreateGroupBindingImpl fills the six view fields through this constructor and implements
 * setClick. Callers get an instance from inflate or bind and then call setClick so that presses
 * reach a handler; until then presses do nothing.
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

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.group.CreateGroupFragment;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final ItemLayout groupJoinType;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText signEditText;

  @NonNull
  public final TextView signLength;

  /**
   * Written only by the subclass's setClick; it stays null until then, and getClick returns null
   * in that case.
   */
  @Bindable
  protected CreateGroupFragment.ProxyClick mClick;

  /**
   * The subclass passes 0 for _localFieldCount, and each view reference is assigned once here and
   * never changed.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView createBtn, ImageView groupAvatar, ItemLayout groupJoinType,
      EditText nameEditText, EditText signEditText, TextView signLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
    this.groupAvatar = groupAvatar;
    this.groupJoinType = groupJoinType;
    this.nameEditText = nameEditText;
    this.signEditText = signEditText;
    this.signLength = signLength;
  }

  public abstract void setClick(@Nullable CreateGroupFragment.ProxyClick click);

  @Nullable
  public CreateGroupFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil; root and attachToRoot pass through
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with a null parent and attachToRoot false, so the view is
    // not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.fragment_create_group so the result matches that layout, and it is
    // then cast to this type.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
