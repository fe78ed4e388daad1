/*
 * Declares the data binding type for the bottom meetion other dialog layout. It holds a nullable
 * ProxyClick variable and one exposed view, itemLayoutDelete, which the subclass constructor
 * supplies. The static inflate and bind overloads all go through ViewDataBinding with that layout
 * id. When no component is passed they use DataBindingUtil.getDefaultComponent().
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

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;

public abstract class FragmentBottomMeetionOtherDialogBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick mClick;

  @NonNull
  public final ItemLayout itemLayoutDelete;

  /**
   * itemLayoutDelete is assigned only after the superclass constructor returns.
   * FragmentBottomMeetionOtherDialogBindingImpl passes bindings[1] here and then clears its tag.
   */
  protected FragmentBottomMeetionOtherDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLayout itemLayoutDelete
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.itemLayoutDelete = itemLayoutDelete;
  }
  /**
   * The implementation stores the handler and requests a rebind. getClick hands back that stored
   * value, which may be null.
   */
  public abstract void setClick(@Nullable com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick Click);
  @Nullable
  public com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionOtherDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBottomMeetionOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMeetionOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through. True adds the inflated tree to root; false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentBottomMeetionOtherDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_meetion_other_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMeetionOtherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMeetionOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back unattached.
    return ViewDataBinding.<FragmentBottomMeetionOtherDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_meetion_other_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBottomMeetionOtherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMeetionOtherDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is resolved through the layout id and the result is cast to this type.
    return (FragmentBottomMeetionOtherDialogBinding)bind(component, view, R.layout.fragment_bottom_meetion_other_dialog);
  }
}
