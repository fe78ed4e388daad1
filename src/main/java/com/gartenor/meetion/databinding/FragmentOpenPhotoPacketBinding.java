/*
 * Declares the data-binding contract for the fragment_open_photo_packet layout: eight typed view
 * references plus one bindable variable, mClick, which holds the fragment's ProxyClick handler.
 * The class is abstract. inflateInternal and bind resolve the layout id to a concrete binding, and
 * that binding implements setClick and wires the buttons. The non-deprecated overloads fetch
 * DataBindingUtil's default component and hand it to the deprecated ones, so every path ends in
 * one of the two ViewDataBinding helpers.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.packet.OpenPhotoPacketFragment;

public abstract class FragmentOpenPhotoPacketBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtnGroup;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final CardView photoGroup;

  @NonNull
  public final PreviewView previewView;

  /**
   * Written only through setClick and may be null. The concrete binding reads it each time a
   * button is clicked, so a null value makes clicks do nothing.
   */
  @Bindable
  protected OpenPhotoPacketFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass finds the
   * views and passes them in, and they are stored as given.
   */
  protected FragmentOpenPhotoPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBtnGroup, ImageView btn1, ImageView btn2, ImageView btn3,
      ImageView btn4, SquareImageView imageView, CardView photoGroup, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnGroup = bottomBtnGroup;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.imageView = imageView;
    this.photoGroup = photoGroup;
    this.previewView = previewView;
  }

  /**
   * The implementation stores the handler, sets a dirty bit, notifies observers of the change and
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable OpenPhotoPacketFragment.ProxyClick Click);

  @Nullable
  public OpenPhotoPacketFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpenPhotoPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenPhotoPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentOpenPhotoPacketBinding>inflateInternal(inflater, R.layout.fragment_open_photo_packet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenPhotoPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenPhotoPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root detached.
    return ViewDataBinding.<FragmentOpenPhotoPacketBinding>inflateInternal(inflater, R.layout.fragment_open_photo_packet, null, false, component);
  }

  public static FragmentOpenPhotoPacketBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @Deprecated
  public static FragmentOpenPhotoPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the view to this layout's binding through the layout id. The cast assumes view was
    // inflated from fragment_open_photo_packet.
    return (FragmentOpenPhotoPacketBinding)bind(component, view, R.layout.fragment_open_photo_packet);
  }
}
