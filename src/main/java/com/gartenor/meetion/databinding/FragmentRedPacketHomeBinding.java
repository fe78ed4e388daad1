/*
 * Binds the fragment_red_packet_home layout, whose root is a RelativeLayout, to three required
 * children: a shape-styled send view, a title view and a RelativeLayout around the title. bind
 * finds each one by id, in that order, and either returns a binding with all of them set or throws
 * a NullPointerException naming the first missing one. Both inflate overloads end in bind.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentRedPacketHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView meetionSend;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout titleViewGroup;

  private FragmentRedPacketHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView meetionSend, @NonNull TitleView titleView,
      @NonNull RelativeLayout titleViewGroup) {
    this.rootView = rootView;
    this.meetionSend = meetionSend;
    this.titleView = titleView;
    this.titleViewGroup = titleViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root type here is RelativeLayout, unlike the LinearLayout roots of the other bindings.
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root manually, so the result is the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_red_packet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so the error reports the first
    // absent one in the order send, title, title group.
    missingId: {
      id = R.id.meetion_send;
      ShapeTextView meetionSend = ViewBindings.findChildViewById(rootView, id);
      if (meetionSend == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViewGroup;
      RelativeLayout titleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleViewGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new FragmentRedPacketHomeBinding((RelativeLayout) rootView, meetionSend, titleView,
          titleViewGroup);
    }
    // Resolves the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
