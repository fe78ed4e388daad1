/*
 * Declares the data binding type for the bottom meetion layout, whose only variable is a nullable
 * ProxyClick handler stored in mClick. Every static inflate and bind overload ends in a
 * ViewDataBinding call carrying that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type.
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

public abstract class FragmentBottomMeetionBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionFragment.ProxyClick mClick;

  /**
   * The count is passed straight through. FragmentBottomMeetionBindingImpl supplies 0, so no
   * observable fields are watched.
   */
  protected FragmentBottomMeetionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The implementation stores the handler and schedules a rebind. getClick returns the last stored
   * value, which may be null.
   */
  public abstract void setClick(@Nullable com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionFragment.ProxyClick Click);
  @Nullable
  public com.gartenor.meetion.ui.view.friend.meetion.BottomMeetionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBottomMeetionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomMeetionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomMeetionBinding>inflateInternal(inflater, R.layout.fragment_bottom_meetion, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentBottomMeetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomMeetionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view stands alone.
    return ViewDataBinding.<FragmentBottomMeetionBinding>inflateInternal(inflater, R.layout.fragment_bottom_meetion, null, false, component);
  }
  @NonNull
  public static FragmentBottomMeetionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomMeetionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class through the layout id, so the view must come from that layout.
    return (FragmentBottomMeetionBinding)bind(component, view, R.layout.fragment_bottom_meetion);
  }
}
