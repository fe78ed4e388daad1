/*
 * Holds typed references to the views of the activity_select_plaza_location layout, plus a
 * bindable SelectDynamicLocationActivity.ProxyClick handler. The static inflate and bind methods
 * pass the layout id to the data binding library. The library builds the concrete subclass, which
 * hands the views into the protected constructor and implements the abstract setClick. Callers
 * keep the returned object and reach each view through its final fields.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity;

public abstract class ActivitySelectPlazaLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mapAddressGroup;

  @NonNull
  public final TextView mapCancel;

  @NonNull
  public final ImageView mapGetLocation;

  @NonNull
  public final EditText mapSearchEt;

  @NonNull
  public final ShapeTextView mapSend;

  @NonNull
  public final TitleView mapTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getClick and by the subclass's click callbacks. It stays null until setClick runs, so
   * clicks do nothing before then.
   */
  @Bindable
  protected SelectDynamicLocationActivity.ProxyClick mClick;

  protected ActivitySelectPlazaLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mapAddressGroup, TextView mapCancel,
      ImageView mapGetLocation, EditText mapSearchEt, ShapeTextView mapSend,
      TitleView mapTitleView, RecyclerView recyclerView) {
    // The subclass passes 0 here, so the base class tracks no observable local fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapAddressGroup = mapAddressGroup;
    this.mapCancel = mapCancel;
    this.mapGetLocation = mapGetLocation;
    this.mapSearchEt = mapSearchEt;
    this.mapSend = mapSend;
    this.mapTitleView = mapTitleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable SelectDynamicLocationActivity.ProxyClick click);

  @Nullable
  public SelectDynamicLocationActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySelectPlazaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlazaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library creates; the result is cast to this
    // abstract type.
    return ViewDataBinding.<ActivitySelectPlazaLocationBinding>inflateInternal(inflater, R.layout.activity_select_plaza_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPlazaLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlazaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivitySelectPlazaLocationBinding>inflateInternal(inflater, R.layout.activity_select_plaza_location, null, false, component);
  }

  public static ActivitySelectPlazaLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPlazaLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_select_plaza_location.
    return (ActivitySelectPlazaLocationBinding)bind(component, view, R.layout.activity_select_plaza_location);
  }
}
