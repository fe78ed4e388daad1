/*
 * Looks up, by id, the views of the marry selection layout: a root FrameLayout, a CardView, two
 * TextView buttons and two NumberPicker widgets. No data binding variables are involved. The
 * inflate overloads build the view tree and pass it to bind. bind either returns a binding holding
 * all five children or throws, naming the first one it cannot find.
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

public final class FragmentBottomMarrySelectBinding implements ViewBinding {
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

  private FragmentBottomMarrySelectBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBottomMarrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMarrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root explicitly below. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_marry_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMarrySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable names the missing view.
    // Lookups run in field order, and only the first absent view is reported.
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

      // Throws a ClassCastException if the given root is not a FrameLayout.
      return new FragmentBottomMarrySelectBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          btnSubmit, maxNumberPicker, minNumberPicker);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
