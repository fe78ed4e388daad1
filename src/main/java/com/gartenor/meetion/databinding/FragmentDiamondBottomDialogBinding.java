/*
 * Declares the data-binding type for fragment_diamond_bottom_dialog, exposing a ShapeTextView
 * cancel button and two TextViews for detail and detail list. The concrete subclass passes these
 * views to the constructor, which stores them once as final fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public abstract class FragmentDiamondBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnDetailList;

  /**
   * The three views must arrive in the order cancel, detail, detail list; the subclass picks them
   * from its bindings array to match this order.
   */
  protected FragmentDiamondBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCancel, TextView btnDetail, TextView btnDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDetail = btnDetail;
    this.btnDetailList = btnDetailList;
  }

  @NonNull
  public static FragmentDiamondBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component lets the overloads without a component argument share
    // one inflate path with the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiamondBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiamondBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_diamond_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiamondBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiamondBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiamondBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_diamond_bottom_dialog, null, false, component);
  }

  public static FragmentDiamondBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiamondBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists for this layout instead of inflating a new one.
    return (FragmentDiamondBottomDialogBinding)bind(component, view, R.layout.fragment_diamond_bottom_dialog);
  }
}
