/*
 * View binding for fragment_height_bottom: a FrameLayout root holding a CardView group, cancel and
 * submit text views, and two NumberPicker views from the date_time_picker library, named for a
 * minimum and a maximum. bind resolves the five children in a fixed order inside a labeled block.
 * It builds the binding only if every child is present, and otherwise throws a
 * NullPointerException that names the first missing id. The inflate overloads inflate the layout
 * and delegate to bind, so both paths make the same checks.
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

/**
 * The binding holds strong references to its views, so keeping a binding keeps its view tree in
 * memory.
 */
public final class FragmentHeightBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Both pickers are required, and this binding does not check that the minimum stays at or below
   * the maximum.
   */
  @NonNull
  public final NumberPicker maxNumberPicker;

  @NonNull
  public final NumberPicker minNumberPicker;

  private FragmentHeightBottomBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHeightBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but not attached; addView below attaches it
    // only when attachToParent is true, and then parent must not be null.
    View view = inflater.inflate(R.layout.fragment_height_bottom, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHeightBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the message names the
      // earliest one: bottomGroup, then btnCancel, btnSubmit, maxNumberPicker and minNumberPicker.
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
      // The assignment casts the view, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      NumberPicker maxNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (maxNumberPicker == null) {
        break missingId;
      }

      id = R.id.minNumberPicker;
      NumberPicker minNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (minNumberPicker == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded; the root must be a FrameLayout,
      // or the cast throws.
      return new FragmentHeightBottomBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          btnSubmit, maxNumberPicker, minNumberPicker);
    }
    // id still holds the id of the lookup that broke out; getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
