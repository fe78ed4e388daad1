/*
 * Binds the item_user_mood layout: an ImageView, a CardView and a TextView under a RelativeLayout
 * root. inflate builds the view tree and delegates to bind, which finds each child by ID in that
 * order or throws naming the first one absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemUserMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Typed as CardView, so the item_image_group view must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView itemImageGroup;

  @NonNull
  public final TextView itemText;

  private ItemUserMoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull CardView itemImageGroup, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageGroup = itemImageGroup;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are discarded by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches during inflation; the explicit addView does that, and fails if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_group;
      CardView itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemUserMoodBinding((RelativeLayout) rootView, itemImage, itemImageGroup,
          itemText);
    }
    // For example, a missing item_text leaves id at R.id.item_text after the first two lookups
    // succeed, and getResourceName puts the package:id/item_text string into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
