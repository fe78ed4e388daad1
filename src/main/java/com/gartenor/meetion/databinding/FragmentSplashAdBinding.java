/*
 * Binds fragment_splash_ad by finding the background ImageView and the FrameLayout container by
 * id, in that order. It fails with the first one that is missing. Both inflate overloads inflate
 * the layout detached, attach it to the parent themselves if asked, and delegate to bind. This
 * layout's root is a RelativeLayout, so getRoot and the root cast use that type.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * View binding for fragment_splash_ad: the splash background and the container the splash ad is shown in.
 */
public final class FragmentSplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final FrameLayout splashContainer;

  private FragmentSplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashBackground, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the view that bind casts equal to the layout's RelativeLayout. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id has an underscore, splash_background, while the field is splashBackground.
      // A rename in the layout has to be matched here.
      id = R.id.splash_background;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      // This id has no underscore, unlike the one above, so the two ids follow different
      // spellings.
      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // both children were found.
      return new FragmentSplashAdBinding((RelativeLayout) rootView, splashBackground,
          splashContainer);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
