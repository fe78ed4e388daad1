/*
 * Declares the data binding type for the dynamic dialog layout in the piazza screens. Its one
 * variable is a nullable ProxyClick handler, kept in mClick and exposed through getClick. The
 * static inflate and bind overloads hand the layout id to ViewDataBinding. When no component is
 * passed they use DataBindingUtil.getDefaultComponent(), and each result is cast back to this
 * type.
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

public abstract class FragmentBottomMineDynamicDialogBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick mClick;

  /**
   * The field count goes straight to ViewDataBinding. It is the number of observable fields a
   * subclass tracks.
   */
  protected FragmentBottomMineDynamicDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Left to a subclass, which decides how storing the handler triggers a rebind. getClick returns
   * whatever was stored last, possibly null.
   */
  public abstract void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick Click);
  @Nullable
  public com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBottomMineDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMineDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are passed on unchanged. With attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentBottomMineDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_mine_dynamic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMineDynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMineDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached.
    return ViewDataBinding.<FragmentBottomMineDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_mine_dynamic_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBottomMineDynamicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMineDynamicDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id, so the view must have been inflated from that layout.
    return (FragmentBottomMineDynamicDialogBinding)bind(component, view, R.layout.fragment_bottom_mine_dynamic_dialog);
  }
}
