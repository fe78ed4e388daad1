/*
 * Binds the fragment_age_bottom_dialog layout into final fields: a FrameLayout root holding a
 * CardView group, cancel and submit TextViews, and max and min NumberPickers. It exposes the same
 * fields as FragmentAgeBottomBinding but inflates its own layout resource. The fields are filled
 * only through bind, which either finds every view or throws.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class FragmentAgeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final NumberPicker maxNumberPicker;

  @NonNull
  public final NumberPicker minNumberPicker;

  private FragmentAgeBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomGroup, @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull NumberPicker maxNumberPicker, @NonNull NumberPicker minNumberPicker) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.maxNumberPicker = maxNumberPicker;
    this.minNumberPicker = minNumberPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; when attachToParent is set, the following step adds the
    // root to parent instead.
    View root = inflater.inflate(R.layout.fragment_age_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeBottomDialogBinding bind(@NonNull View rootView) {
    // id names the first required view that was not found
    int id;
    // A single labeled block is followed by a single throw: a missing view breaks out with id
    // naming it. For instance, a layout lacking btnSubmit reports R.id.btnSubmit, and the two
    // pickers are never searched.
    missingId: {
      id = R.id.bottomGroup;
      CardView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.maxNumberPicker;
      NumberPicker maxNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (maxNumberPicker == null) {
        break missingId;
      }

      id = R.id.minNumberPicker;
      NumberPicker minNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (minNumberPicker == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be of that type.
      return new FragmentAgeBottomDialogBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          btnSubmit, maxNumberPicker, minNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
