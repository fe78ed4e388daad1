/*
 * Binds the item_love_book1 layout, a RelativeLayout root with a single ShapeTextView child found
 * by item_content. With only one lookup, bind checks it directly instead of using the labeled
 * block. inflate builds the tree and passes its root to bind.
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
 * Only bind constructs this class, so itemContent is non-null in every instance.
 */
public final class ItemLoveBook1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemContent;

  private ItemLoveBook1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemLoveBook1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is the view
    // bind searches.
    View root = inflater.inflate(R.layout.item_love_book1, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single child is looked up and, if absent, its resource name goes into the exception at
   * once. If it is present, the root is cast and wrapped.
   */
  @NonNull
  public static ItemLoveBook1Binding bind(@NonNull View rootView) {
    int id = R.id.item_content;
    ShapeTextView itemContent = ViewBindings.findChildViewById(rootView, id);
    if (itemContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemLoveBook1Binding((RelativeLayout) rootView, itemContent);
  }
}
