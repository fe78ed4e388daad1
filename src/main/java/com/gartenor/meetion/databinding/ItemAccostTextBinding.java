/*
 * Wraps the item_accost_text layout, a RelativeLayout root holding one ShapeTextView, itemContent.
 * inflate builds the tree detached, adds it to the parent if asked, and hands it to bind. bind can
 * also be called directly on an existing view.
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

/**
 * The View Binding of layout file R.layout.item_accost_text.
 */
public final class ItemAccostTextBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemContent;

  private ItemAccostTextBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAccostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the inflated root as the value handed to
    // bind; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_accost_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccostTextBinding bind(@NonNull View rootView) {
    int id;
    // If itemContent is absent, the break skips construction and id still names item_content for
    // the message.
    missingId: {
      id = R.id.item_content;
      ShapeTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type.
      return new ItemAccostTextBinding((RelativeLayout) rootView, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
