/*
 * Binds item_truth, a RelativeLayout root holding one ShapeTextView under the ID item_content, so
 * callers get that view already typed. Both inflate overloads build the tree and delegate to bind.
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

public final class ItemTruthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This has the same ID name as the TextView in ItemTopicBinding but a different class; the type
   * is fixed by this layout alone.
   */
  @NonNull
  public final ShapeTextView itemContent;

  private ItemTruthBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTruthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and LayoutInflater does not apply the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_truth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTruthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.item_content;
      // A view with this ID of another class throws ClassCastException here instead of taking the
      // missing-view path.
      ShapeTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new ItemTruthBinding((RelativeLayout) rootView, itemContent);
    }
    // Only reached when item_content is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
