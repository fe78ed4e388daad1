/*
 * Binds the fragment_default_sms layout, whose root is a LinearLayout, and exposes a TitleView
 * found by id plus bottomGroup. inflate builds the tree detached and hands it to bind, which
 * throws and names the id when the TitleView is missing.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentDefaultSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TitleView titleView;

  private FragmentDefaultSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_default_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultSmsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // bottomGroup is the root view itself, cast here, so it needs no lookup and can never be
      // reported missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout bottomGroup = (LinearLayout) rootView;

      id = R.id.titleView;
      // titleView is the only lookup that can break out of the block, so when the missing-view
      // error is thrown it names titleView.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentDefaultSmsBinding((LinearLayout) rootView, bottomGroup, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
