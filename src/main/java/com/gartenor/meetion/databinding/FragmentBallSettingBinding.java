/*
 * Holds typed references to the root FrameLayout of the ball-setting layout and four of its
 * children: two radio buttons, a submit button and a cancel text. Both inflate overloads finish in
 * bind, which checks each required id in order and fails fast when one is absent. The binding
 * holds no other state.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentBallSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioButton btnPayDiamond;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final RadioButton btnWatchAd;

  /**
   * Private, so bind is the only caller, and only once all four views exist.
   */
  private FragmentBallSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull RadioButton btnPayDiamond, @NonNull ShapeTextView btnSubmit,
      @NonNull RadioButton btnWatchAd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPayDiamond = btnPayDiamond;
    this.btnSubmit = btnSubmit;
    this.btnWatchAd = btnWatchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added with addView when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ball_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBallSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. The
    // lookup order is btnCancel, btnPayDiamond, btnSubmit, btnWatchAd.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPayDiamond;
      RadioButton btnPayDiamond = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDiamond == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      RadioButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentBallSettingBinding((FrameLayout) rootView, btnCancel, btnPayDiamond,
          btnSubmit, btnWatchAd);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
