/*
 * Binds the fragment_edu_bottom layout to typed fields for its card container, list and cancel
 * text. Callers either inflate through an inflate overload or hand an existing view to bind.
 * Either way, bind resolves all three children and fails at once if any is absent, so every field
 * is non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * View binding for fragment_edu_bottom: a bottom sheet (bottomGroup) with the education list and a cancel button (btn3).
 */
public final class FragmentEduBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEduBottomBinding(@NonNull FrameLayout rootView, @NonNull CardView bottomGroup,
      @NonNull TextView btn3, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btn3 = btn3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays detached; the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; attaching, when
    // asked for, is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_edu_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomGroup, btn3, recyclerView; the first null ends the search, so
    // the error reports only the earliest missing id.
    missingId: {
      id = R.id.bottomGroup;
      CardView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentEduBottomBinding((FrameLayout) rootView, bottomGroup, btn3, recyclerView);
    }
    // The resource name of the id that failed, for example the one set just before the break,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
