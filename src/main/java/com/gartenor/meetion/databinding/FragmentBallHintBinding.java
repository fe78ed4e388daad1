/*
 * Holds direct references to the root FrameLayout and six child views of the ball-hint layout, so
 * callers use them without repeated lookups. Both inflate overloads end in bind. bind searches the
 * inflated tree for each required id in turn and either builds the binding or throws. Every field
 * is final, so nothing changes after construction.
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

public final class FragmentBallHintBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentBallHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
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
  public static FragmentBallHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand afterwards, so the returned view
    // is the layout root rather than the parent. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ball_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBallHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id holding
    // the first view that was not found. For example, if btnPayDiamond is absent, btnCancel passes
    // and id ends as R.id.btnPayDiamond.
    missingId: {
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

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new FragmentBallHintBinding((FrameLayout) rootView, btnCancel, btnPayDiamond,
          btnWatchAd, sayHelloPayDiamond, sayHelloSetting, sayHelloSettingBtn);
    }
    // Reached only by a break. The resource name turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
