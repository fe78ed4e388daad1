/*
 * Declares the datePicker view field and the bindable mClick slot for fragment_date_picker, with
 * static inflate and bind factories that go through ViewDataBinding. FragmentDatePickerBindingImpl
 * supplies the constructor arguments and implements setClick, so a caller inflates or binds, then
 * sets a DatePickerFragment.ProxyClick to receive the dismiss and submit presses.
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

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.DatePickerFragment;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker datePicker;

  /**
   * Null until setClick runs on the subclass; getClick returns it as it is.
   */
  @Bindable
  protected DatePickerFragment.ProxyClick mClick;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }

  public abstract void setClick(@Nullable DatePickerFragment.ProxyClick click);

  @Nullable
  public DatePickerFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and false, leaving the inflated view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the returned binding to fragment_date_picker before it is cast to
    // this type.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
