/*
 * Declares the typed handle for the report screen's layout. It holds nine non-null view
 * references, filled once by the constructor, and a bindable slot for a ReportFragment.ProxyClick
 * handler. Callers get an instance through one of the static inflate or bind methods, which all
 * end in the ViewDataBinding helpers with R.layout.fragment_report, and the concrete subclass
 * supplies setClick. The subclass reads the handler stored in mClick when a bound view is clicked,
 * so setting it at any time after inflation is enough for clicks to reach it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.ReportFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView reportAgreement;

  @NonNull
  public final ShapeTextView reportBtn;

  @NonNull
  public final ImageView reportCheck;

  @NonNull
  public final EditText reportEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only through the subclass's setClick, which also marks it dirty and requests a rebind.
   * It may stay null, and then the subclass ignores clicks.
   */
  @Bindable
  protected ReportFragment.ProxyClick mClick;

  /**
   * Receives the child views already located and cast by the subclass from its bindings array.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewImage, RecyclerView recyclerViewType,
      TextView reportAgreement, ShapeTextView reportBtn, ImageView reportCheck, EditText reportEt,
      SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewType = recyclerViewType;
    this.reportAgreement = reportAgreement;
    this.reportBtn = reportBtn;
    this.reportCheck = reportCheck;
    this.reportEt = reportEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable ReportFragment.ProxyClick click);

  @Nullable
  public ReportFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // was set there.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_report and casts it to this type, so the view
    // must come from that layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
