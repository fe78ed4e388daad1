/*
 * Binds a RelativeLayout root and two ShapeTextView children. inflate creates the tree and bind
 * resolves both children by id, throwing when either is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentMineAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView authBtn1;

  @NonNull
  public final ShapeTextView authBtn2;

  private FragmentMineAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView authBtn1, @NonNull ShapeTextView authBtn2) {
    this.rootView = rootView;
    this.authBtn1 = authBtn1;
    this.authBtn2 = authBtn2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind receives the layout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // authBtn1 is looked up first, so when both buttons are missing the error names authBtn1.
    missingId: {
      id = R.id.authBtn1;
      ShapeTextView authBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (authBtn1 == null) {
        break missingId;
      }

      id = R.id.authBtn2;
      ShapeTextView authBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (authBtn2 == null) {
        break missingId;
      }

      // This line is reached only when both children were found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentMineAuthBinding((RelativeLayout) rootView, authBtn1, authBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
