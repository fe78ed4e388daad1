/*
 * Binds the fragment_open_red_packet layout, a LinearLayout root holding an ImageView and a
 * TitleView, to typed fields. Inflation always goes through bind, which finds both children by id.
 * It returns the binding if both are present and otherwise throws with the name of the first
 * absent id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentOpenRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleMenu;

  @NonNull
  public final TitleView titleView;

  private FragmentOpenRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleMenu, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind runs on it while detached. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // titleMenu is looked up first, so when both views are missing the message names
    // R.id.titleMenu.
    missingId: {
      id = R.id.titleMenu;
      ImageView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentOpenRedPacketBinding((LinearLayout) rootView, titleMenu, titleView);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
