/*
 * Binds the item_issue_image layout: a RelativeLayout root with five children, including
 * square-sized SquareRelativeLayout and SquareImageView widgets, an ImageView, a RelativeLayout
 * group and a TextView. The inflate overloads create the tree and hand its root to bind. bind
 * looks up all five by id once and builds the binding, and callers then use the public fields
 * directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.square.SquareRelativeLayout;
import com.gartenor.meetion.R;

/**
 * Construction happens only in bind, so every public field refers to a view that was found.
 */
public final class ItemIssueImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is R.id.itemAddBtn, in camel case unlike the other ids here, so a layout must use
   * exactly that id for this lookup to succeed.
   */
  @NonNull
  public final SquareRelativeLayout itemAddBtn;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final SquareImageView itemImage;

  @NonNull
  public final RelativeLayout itemImageGroup;

  @NonNull
  public final TextView itemProgress;

  private ItemIssueImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareRelativeLayout itemAddBtn, @NonNull ImageView itemDelete,
      @NonNull SquareImageView itemImage, @NonNull RelativeLayout itemImageGroup,
      @NonNull TextView itemProgress) {
    this.rootView = rootView;
    this.itemAddBtn = itemAddBtn;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.itemImageGroup = itemImageGroup;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The no-parent overload above delegates to this one with null and false.
   */
  @NonNull
  public static ItemIssueImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.item_issue_image, parent, false);
    // A non-null parent is required whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order itemAddBtn, item_delete, item_image, item_image_group,
   * item_progress, and stop at the first miss. A layout lacking only item_progress still fails,
   * with R.id.item_progress named in the message.
   */
  @NonNull
  public static ItemIssueImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.itemAddBtn;
      SquareRelativeLayout itemAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddBtn == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_image;
      SquareImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_group;
      RelativeLayout itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout.
      return new ItemIssueImageBinding((RelativeLayout) rootView, itemAddBtn, itemDelete, itemImage,
          itemImageGroup, itemProgress);
    }
    // The failing id is converted to its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
