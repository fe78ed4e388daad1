/*
 * Defines the data-binding base for the select-silent-time layout, exposing a date-time picker, a
 * recycler view, a check-time title row with its status icon and a bottom container, plus a
 * bindable ProxyClick handler. All inflate and bind overloads end in the library's inflateInternal
 * or bind with this layout's resource id, using DataBindingUtil's default component when none is
 * passed. The concrete subclass supplies setClick and the binding logic. The views reach the
 * protected constructor already resolved, so each field is set once and never reassigned.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.group.SelectSilentTimeFragment;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class FragmentSelectSilentTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final LinearLayout checkTimeTitle;

  @NonNull
  public final ImageView checkTimeTitleStatus;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setClick stores a handler; getClick returns the last stored value, null
   * included.
   */
  @Bindable
  protected SelectSilentTimeFragment.ProxyClick mClick;

  protected FragmentSelectSilentTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGroup, LinearLayout checkTimeTitle,
      ImageView checkTimeTitleStatus, DateTimePicker dateTimePicker, RecyclerView recyclerView) {
    // _localFieldCount is passed straight to ViewDataBinding; this class only stores the resolved
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.checkTimeTitle = checkTimeTitle;
    this.checkTimeTitleStatus = checkTimeTitleStatus;
    this.dateTimePicker = dateTimePicker;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable SelectSilentTimeFragment.ProxyClick click);

  @Nullable
  public SelectSilentTimeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps this overload equal to calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSilentTimeBinding>inflateInternal(inflater, R.layout.fragment_select_silent_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned binding's root is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<FragmentSelectSilentTimeBinding>inflateInternal(inflater, R.layout.fragment_select_silent_time, null, false, component);
  }

  public static FragmentSelectSilentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSilentTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding class by layout id, so this cast holds only for a view
    // inflated from this layout.
    return (FragmentSelectSilentTimeBinding)bind(component, view, R.layout.fragment_select_silent_time);
  }
}
