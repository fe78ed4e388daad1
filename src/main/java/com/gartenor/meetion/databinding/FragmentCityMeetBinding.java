/*
 * Binds the city meet layout, a RelativeLayout root holding a send ShapeTextView, a TitleView and
 * the RelativeLayout that groups the title area. inflate creates the tree and hands it to bind,
 * which resolves the three children by id in order and throws on the first one it cannot find, so
 * a returned binding has every field filled.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentCityMeetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.selsavel.tools.weight.shape.ShapeTextView meetionSend;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout titleViewGroup;

  private FragmentCityMeetBinding(@NonNull RelativeLayout rootView,
      @NonNull com.selsavel.tools.weight.shape.ShapeTextView meetionSend,
      @NonNull TitleView titleView, @NonNull RelativeLayout titleViewGroup) {
    this.rootView = rootView;
    this.meetionSend = meetionSend;
    this.titleView = titleView;
    this.titleViewGroup = titleViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind always receives the inflated root itself; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_city_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityMeetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block reports the first missing
    // child, e.g. titleView if meetion_send was found but titleView was not.
    missingId: {
      id = R.id.meetion_send;
      com.selsavel.tools.weight.shape.ShapeTextView meetionSend = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentCityMeetBinding((RelativeLayout) rootView, meetionSend, titleView,
          titleViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
