/*
 * Wraps the fragment_app_chat layout; its binding exposes no child views, only the LinearLayout
 * root.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenor.meetion.R;

public final class FragmentAppChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAppChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppChatBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppChatBinding((LinearLayout) rootView);
  }
}
