/*
 * Declares the data-binding view of fragment_dynamic_select_sex, exposing three TextView options
 * and the ProxyClick variable. The static factories pass the layout id to ViewDataBinding, which
 * returns a concrete subclass such as FragmentDynamicSelectSexBindingImpl. That subclass
 * implements setClick and maps clicks on these views to handler calls.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment;

public abstract class FragmentDynamicSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView watchSex1;

  @NonNull
  public final TextView watchSex2;

  @NonNull
  public final TextView watchSex3;

  /**
   * Null until setClick runs; clicks that arrive while it is null are ignored by the concrete
   * subclass.
   */
  @Bindable
  protected DynamicSelectSexFragment.ProxyClick mClick;

  /**
   * The three option views arrive from the subclass already cast from their binding slots.
   */
  protected FragmentDynamicSelectSexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView watchSex1, TextView watchSex2, TextView watchSex3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchSex1 = watchSex1;
    this.watchSex2 = watchSex2;
    this.watchSex3 = watchSex3;
  }

  public abstract void setClick(@Nullable DynamicSelectSexFragment.ProxyClick click);

  @Nullable
  public DynamicSelectSexFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDynamicSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicSelectSexBinding>inflateInternal(inflater, R.layout.fragment_dynamic_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentDynamicSelectSexBinding>inflateInternal(inflater, R.layout.fragment_dynamic_select_sex, null, false, component);
  }

  public static FragmentDynamicSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicSelectSexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (FragmentDynamicSelectSexBinding)bind(component, view, R.layout.fragment_dynamic_select_sex);
  }
}
