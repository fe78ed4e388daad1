/*
 * Binds the truth win layout: a FrameLayout root with an ImageView btnSwitch and a RecyclerView
 * beneath it. The inflate overloads create the tree and call bind. bind fetches both children in
 * order and returns a binding only if both exist.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentTruthWinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTruthWinBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSwitch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruthWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruthWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that bind always receives the inflated root itself,
    // rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_truth_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruthWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The lookups run btnSwitch first, then recyclerView. The first absent view leaves its id in
    // place when the break fires, and any later lookup is not attempted.
    missingId: {
      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTruthWinBinding((FrameLayout) rootView, btnSwitch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
