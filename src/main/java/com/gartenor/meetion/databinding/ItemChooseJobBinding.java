/*
 * Binds the item_choose_job layout, a RelativeLayout root holding a single ShapeTextView with id
 * item_content. inflate creates the tree and passes its root to bind, which returns the binding or
 * throws when that child is absent.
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

public final class ItemChooseJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemContent;

  private ItemChooseJobBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. A true attachToParent with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.item_choose_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      // The generic lookup result is cast to ShapeTextView at this assignment, so an item_content
      // view of another type raises ClassCastException instead of the missing-view error.
      ShapeTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new ItemChooseJobBinding((RelativeLayout) rootView, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
