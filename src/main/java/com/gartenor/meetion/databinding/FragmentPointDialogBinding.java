/*
 * Gives typed access to the point dialog layout: a FrameLayout root holding a close button, a
 * grouping LinearLayout, a top image and a point text. inflate always inflates without attaching,
 * optionally adds the root to the parent, then defers to bind. bind resolves the four children in
 * order and throws on the first one it cannot find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class FragmentPointDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeRelativeLayout btnClose;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemTop;

  @NonNull
  public final TextView taskPoint;

  private FragmentPointDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRelativeLayout btnClose, @NonNull LinearLayout itemGroup,
      @NonNull ImageView itemTop, @NonNull TextView taskPoint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemGroup = itemGroup;
    this.itemTop = itemTop;
    this.taskPoint = taskPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that
    // instead, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btnClose, item_group, item_top, task_point; id is overwritten before each
    // one, so at a break it holds the one that failed.
    missingId: {
      id = R.id.btnClose;
      ShapeRelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_top;
      ImageView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.task_point;
      TextView taskPoint = ViewBindings.findChildViewById(rootView, id);
      if (taskPoint == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here.
      return new FragmentPointDialogBinding((FrameLayout) rootView, btnClose, itemGroup, itemTop,
          taskPoint);
    }
    // Reached only through a break, so id always names the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
