/*
 * Gives typed access to the say-hello hint layout: a cancel ImageView, two ShapeTextView buttons
 * and three TextViews under a FrameLayout root. inflate creates the view tree detached, optionally
 * adds it to a parent, and hands it to bind, which resolves every child by id in a fixed order. A
 * missing child ends binding with a NullPointerException naming its resource, so a partly filled
 * object is never returned. No click or state handling lives here, and callers attach behaviour
 * through the public fields.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentSayHelloHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ShapeTextView btnPayDiamond;

  @NonNull
  public final ShapeTextView btnWatchAd;

  @NonNull
  public final TextView sayHelloPayDiamond;

  @NonNull
  public final TextView sayHelloSetting;

  @NonNull
  public final TextView sayHelloSettingBtn;

  private FragmentSayHelloHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ShapeTextView btnPayDiamond, @NonNull ShapeTextView btnWatchAd,
      @NonNull TextView sayHelloPayDiamond, @NonNull TextView sayHelloSetting,
      @NonNull TextView sayHelloSettingBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPayDiamond = btnPayDiamond;
    this.btnWatchAd = btnWatchAd;
    this.sayHelloPayDiamond = sayHelloPayDiamond;
    this.sayHelloSetting = sayHelloSetting;
    this.sayHelloSettingBtn = sayHelloSettingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSayHelloHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSayHelloHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the new root. The addView below
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_say_hello_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSayHelloHintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. btnCancel is
      // checked first and sayHelloSettingBtn last.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPayDiamond;
      ShapeTextView btnPayDiamond = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDiamond == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      ShapeTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.sayHelloPayDiamond;
      // The view found for this id must be a TextView, or the assignment throws
      // ClassCastException.
      TextView sayHelloPayDiamond = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloPayDiamond == null) {
        break missingId;
      }

      id = R.id.sayHelloSetting;
      TextView sayHelloSetting = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloSetting == null) {
        break missingId;
      }

      id = R.id.sayHelloSettingBtn;
      TextView sayHelloSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloSettingBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a FrameLayout for the cast.
      return new FragmentSayHelloHintBinding((FrameLayout) rootView, btnCancel, btnPayDiamond,
          btnWatchAd, sayHelloPayDiamond, sayHelloSetting, sayHelloSettingBtn);
    }
    // getResourceName gives the full package:type/name form of the failing id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
