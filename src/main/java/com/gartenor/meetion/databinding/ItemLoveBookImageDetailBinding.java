/*
 * Binds the item_love_book_image_detail layout and exposes its image and its outer container as
 * typed fields. inflate builds the views and defers to bind. bind finds the RatioImageView below
 * the root, then returns a binding in which itemContainer and getRoot both refer to the same root
 * RelativeLayout.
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

import com.selsavel.tools.weight.image.RatioImageView;
import com.gartenor.meetion.R;

public final class ItemLoveBookImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final RelativeLayout itemContainer;

  private ItemLoveBookImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView imageView, @NonNull RelativeLayout itemContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveBookImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBookImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_book_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveBookImageDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup is needed. The cast throws
      // ClassCastException if bind is given a layout whose root is not a RelativeLayout.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      return new ItemLoveBookImageDetailBinding((RelativeLayout) rootView, imageView,
          itemContainer);
    }
    // Reached only by the break above, when imageView is absent. id still holds R.id.imageView, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
