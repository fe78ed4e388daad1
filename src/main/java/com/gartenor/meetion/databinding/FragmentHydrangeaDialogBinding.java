/*
 * View binding for fragment_hydrangea_dialog: it holds the FrameLayout root, two ImageViews, a
 * cancel view typed as a plain View, a ShapeTextView submit button and a TextView title. bind
 * finds each child by id inside a labeled block and stops at the first null, then throws with that
 * id's resource name; if all are found, it builds the binding. The inflate overloads create the
 * layout, attach it to a parent on request, and pass it to bind.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentHydrangeaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Because the field is typed as View, any widget class under btnCancel is accepted, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TextView titleView;

  private FragmentHydrangeaDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView backgroundView, @NonNull View btnCancel,
      @NonNull ShapeTextView btnSubmit, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundView = backgroundView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHydrangeaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHydrangeaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but not attached; the addView below
    // attaches it, so parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_hydrangea_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHydrangeaDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view that was missing.
    missingId: {
      id = R.id.avatar;
      // A view of the wrong class under this id fails with ClassCastException at the assignment
      // instead of leaving the block.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // This lookup assigns to View, so it can fail only on a missing view, never on a type
      // mismatch.
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.titleView;
      // titleView is the last lookup; if it is null, the message names R.id.titleView.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a FrameLayout.
      return new FragmentHydrangeaDialogBinding((FrameLayout) rootView, avatar, backgroundView,
          btnCancel, btnSubmit, titleView);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
