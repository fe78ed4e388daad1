/*
 * Holds typed references to the views of the activity_ad_home layout: a LinearLayout root, two
 * FrameLayout banner containers and five plain View video-ad buttons. Callers either inflate the
 * layout, which then hands its root to bind, or call bind on a root they already have. bind looks
 * up each child by id in a fixed order and builds the instance only once all seven are found. The
 * first missing child ends the lookup with a NullPointerException that names it, and all fields
 * are final, so a binding never changes after construction.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ActivityAdHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer1;

  @NonNull
  public final FrameLayout bannerAdContainer2;

  /**
   * The five video-ad buttons are typed as View, so callers must cast them to use any
   * widget-specific API.
   */
  @NonNull
  public final View btnVideoAd1;

  @NonNull
  public final View btnVideoAd2;

  @NonNull
  public final View btnVideoAd3;

  @NonNull
  public final View btnVideoAd4;

  @NonNull
  public final View btnVideoAd5;

  private ActivityAdHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAdContainer1, @NonNull FrameLayout bannerAdContainer2,
      @NonNull View btnVideoAd1, @NonNull View btnVideoAd2, @NonNull View btnVideoAd3,
      @NonNull View btnVideoAd4, @NonNull View btnVideoAd5) {
    this.rootView = rootView;
    this.bannerAdContainer1 = bannerAdContainer1;
    this.bannerAdContainer2 = bannerAdContainer2;
    this.btnVideoAd1 = btnVideoAd1;
    this.btnVideoAd2 = btnVideoAd2;
    this.btnVideoAd3 = btnVideoAd3;
    this.btnVideoAd4 = btnVideoAd4;
    this.btnVideoAd5 = btnVideoAd5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent and leaves attaching to the addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the throw, skipping the
    // constructor. id still holds the lookup that failed, so if btnVideoAd3 is absent the message
    // names btnVideoAd3.
    missingId: {
      id = R.id.bannerAdContainer1;
      FrameLayout bannerAdContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer1 == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer2;
      FrameLayout bannerAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer2 == null) {
        break missingId;
      }

      id = R.id.btnVideoAd1;
      View btnVideoAd1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAd1 == null) {
        break missingId;
      }

      id = R.id.btnVideoAd2;
      View btnVideoAd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAd2 == null) {
        break missingId;
      }

      id = R.id.btnVideoAd3;
      View btnVideoAd3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAd3 == null) {
        break missingId;
      }

      id = R.id.btnVideoAd4;
      View btnVideoAd4 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAd4 == null) {
        break missingId;
      }

      id = R.id.btnVideoAd5;
      View btnVideoAd5 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAd5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdHomeBinding((LinearLayout) rootView, bannerAdContainer1,
          bannerAdContainer2, btnVideoAd1, btnVideoAd2, btnVideoAd3, btnVideoAd4, btnVideoAd5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
