/*
 * Declares the public side of the red packet type layout's data binding. It exposes two
 * LinearLayout views as fields and holds the BottomRedPacketTypeFragment.ProxyClick variable,
 * which has a getter and an abstract setter. Static factories either inflate the layout or bind an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_bottom_red_packet_type layout id, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment;

public abstract class FragmentBottomRedPacketTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final LinearLayout packetTypeBtn;

  @Bindable
  protected BottomRedPacketTypeFragment.ProxyClick mClick;

  protected FragmentBottomRedPacketTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGroup, LinearLayout packetTypeBtn) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.packetTypeBtn = packetTypeBtn;
  }

  public abstract void setClick(@Nullable BottomRedPacketTypeFragment.ProxyClick click);

  @Nullable
  public BottomRedPacketTypeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBottomRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomRedPacketTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_red_packet_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<FragmentBottomRedPacketTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_red_packet_type, null, false, component);
  }

  public static FragmentBottomRedPacketTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomRedPacketTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create the matching binding for the view, and the result
    // is cast to this type.
    return (FragmentBottomRedPacketTypeBinding)bind(component, view, R.layout.fragment_bottom_red_packet_type);
  }
}
