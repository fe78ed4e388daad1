/*
 * Holds the views of the fragment_accost_setting_bottom layout: a LinearLayout root with a cancel
 * ShapeTextView and a RecyclerView. Both inflate overloads end in bind. bind looks up each
 * required child by id and returns a holder only when every one is found; otherwise it throws.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentAccostSettingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAccostSettingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccostSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccostSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. Attaching happens
    // in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accost_setting_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccostSettingBottomBinding bind(@NonNull View rootView) {
    // id names the first required view that was not found
    int id;
    // Each failed lookup breaks out of the block with id still naming the view it was looking for.
    // For example, if btnCancel is found but recyclerView is not, id holds R.id.recyclerView and
    // the message below names that resource.
    missingId: {
      id = R.id.btnCancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAccostSettingBottomBinding((LinearLayout) rootView, btnCancel,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
