/*
 * Exposes the box list layout's data binding to callers. boxBottomGroup and boxSelect are public
 * view fields, and the BoxListFragment.ProxyClick variable has an abstract setter that the
 * concrete subclass implements. Factories either inflate fragment_box_list or bind an existing
 * view. The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones.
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
import com.gartenor.meetion.ui.view.friend.blind.BoxListFragment;

public abstract class FragmentBoxListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxBottomGroup;

  @NonNull
  public final TextView boxSelect;

  /**
   * The field is set only through the subclass's setClick; its click callbacks read it, and
   * getClick returns it.
   */
  @Bindable
  protected BoxListFragment.ProxyClick mClick;

  protected FragmentBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxBottomGroup, TextView boxSelect) {
    // The concrete subclass passes zero observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxBottomGroup = boxBottomGroup;
    this.boxSelect = boxSelect;
  }

  public abstract void setClick(@Nullable BoxListFragment.ProxyClick click);

  @Nullable
  public BoxListFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is not null; the default component is supplied
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxListBinding>inflateInternal(inflater, R.layout.fragment_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the result is detached and has no container layout
    // params.
    return ViewDataBinding.<FragmentBoxListBinding>inflateInternal(inflater, R.layout.fragment_box_list, null, false, component);
  }

  public static FragmentBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentBoxListBinding)bind(component, view, R.layout.fragment_box_list);
  }
}
