/*
 * Declares the holder for the dynamic_detail_header layout, exposing its header views as final
 * fields plus a bindable DynamicDetailFragment.ProxyClick handler. The abstract class only stores
 * what it is given, and the concrete subclass implements setClick and the rebinding work. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.dynamic_detail_header. When the caller passes no component, the overloads supply
 * DataBindingUtil's default one.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment;
import com.google.android.flexbox.FlexboxLayout;

public abstract class DynamicDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView adContainerGroup;

  @NonNull
  public final ShapeTextView address;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ShapeTextView line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView topicName;

  /**
   * This is the current click handler returned by getClick. Only the subclass's setClick writes
   * it, and it may be null.
   */
  @Bindable
  protected DynamicDetailFragment.ProxyClick mClick;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields. The view
   * arguments arrive already resolved from the layout and cast to their types.
   */
  protected DynamicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CardView adContainerGroup, ShapeTextView address,
      TextView commonTitle, TextView content, FlexboxLayout flexboxLayout, ShapeTextView line,
      RecyclerView recyclerView, ShapeTextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContainerGroup = adContainerGroup;
    this.address = address;
    this.commonTitle = commonTitle;
    this.content = content;
    this.flexboxLayout = flexboxLayout;
    this.line = line;
    this.recyclerView = recyclerView;
    this.topicName = topicName;
  }

  public abstract void setClick(@Nullable DynamicDetailFragment.ProxyClick click);

  @Nullable
  public DynamicDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps one inflation path for all callers. This is the
    // non-deprecated entry point when a parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the returned
    // binding wraps the layout's own root.
    return ViewDataBinding.<DynamicDetailHeaderBinding>inflateInternal(inflater, R.layout.dynamic_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicDetailHeaderBinding>inflateInternal(inflater, R.layout.dynamic_detail_header, null, false, component);
  }

  @NonNull
  public static DynamicDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. The view must
    // therefore come from dynamic_detail_header.
    return (DynamicDetailHeaderBinding)bind(component, view, R.layout.dynamic_detail_header);
  }
}
