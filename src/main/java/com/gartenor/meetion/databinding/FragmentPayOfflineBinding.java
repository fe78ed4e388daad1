/*
 * Binds the fragment_pay_offline layout, a FrameLayout root, to five views: a submit button, a
 * cancel item kept as a plain View, an item group, a RecyclerView and a back TextView. inflate
 * always delegates to bind. bind resolves the five ids in order and throws naming the first
 * missing one; otherwise the private constructor stores the views.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentPayOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View itemCancel;

  @NonNull
  public final ShapeRelativeLayout itemGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleViewBack;

  private FragmentPayOfflineBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull View itemCancel,
      @NonNull ShapeRelativeLayout itemGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleViewBack) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.itemCancel = itemCancel;
    this.itemGroup = itemGroup;
    this.recyclerView = recyclerView;
    this.titleViewBack = titleViewBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the detached view. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup. For example, if item_group is missing, btnSubmit and
    // itemCancel were found and then dropped, and the exception names R.id.item_group.
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.itemCancel;
      // Declared as View, so the lookup accepts whatever view class the layout uses for this id.
      View itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      // The lookup is not cast-checked; a non-RecyclerView with this id would fail with a
      // ClassCastException here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleViewBack;
      TextView titleViewBack = ViewBindings.findChildViewById(rootView, id);
      if (titleViewBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws a ClassCastException.
      return new FragmentPayOfflineBinding((FrameLayout) rootView, btnSubmit, itemCancel, itemGroup,
          recyclerView, titleViewBack);
    }
    // Turns the id of the first absent view into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
