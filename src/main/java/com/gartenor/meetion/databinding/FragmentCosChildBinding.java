/*
 * Binds the cos child layout: a LinearLayout root and one TextView for the show time. inflate
 * produces the tree and calls bind, which requires that single child to be present before it
 * builds the object.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentCosChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cosShowTime;

  private FragmentCosChildBinding(@NonNull LinearLayout rootView, @NonNull TextView cosShowTime) {
    this.rootView = rootView;
    this.cosShowTime = cosShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCosChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCosChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only contributes layout params; the manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cos_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCosChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here makes the message name cos_show_time.
      id = R.id.cos_show_time;
      TextView cosShowTime = ViewBindings.findChildViewById(rootView, id);
      if (cosShowTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentCosChildBinding((LinearLayout) rootView, cosShowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
