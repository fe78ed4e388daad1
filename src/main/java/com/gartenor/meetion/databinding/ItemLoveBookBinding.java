/*
 * Binds the item_love_book layout: a LinearLayout root holding a TextView, a RatioImageView and a
 * ShapeTextView. Both inflate overloads end in bind, which finds the three children by id and
 * stores them with the root. The public fields then give callers direct access to each view.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.image.RatioImageView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

/**
 * Instances come only from bind, after all three lookups have succeeded.
 */
public final class ItemLoveBookBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RatioImageView itemImage;

  @NonNull
  public final ShapeTextView itemThumbs;

  private ItemLoveBookBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull RatioImageView itemImage, @NonNull ShapeTextView itemThumbs) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemThumbs = itemThumbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static ItemLoveBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_love_book, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order item_content, item_image, item_thumbs. A missing
   * item_image stops the search there, so item_thumbs is not checked and R.id.item_image is
   * reported.
   */
  @NonNull
  public static ItemLoveBookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      RatioImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_thumbs;
      ShapeTextView itemThumbs = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbs == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast to succeed.
      return new ItemLoveBookBinding((LinearLayout) rootView, itemContent, itemImage, itemThumbs);
    }
    // The id from the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
