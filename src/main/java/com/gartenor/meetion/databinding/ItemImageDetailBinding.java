/*
 * Binds the item_image_detail layout, whose RelativeLayout root holds a SquareImageView, a
 * NestedScrollView, a PhotoView and an inner RelativeLayout. inflate creates the tree and defers
 * to bind. bind finds the four children by id and also exposes the root a second time as
 * relativeLayoutContainer. As a result, rootView and relativeLayoutContainer always refer to the
 * same object.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Instances come only from bind, whose private constructor call follows successful lookups of all
 * four child ids.
 */
public final class ItemImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final NestedScrollView itemGroup;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This is not a separate child: it is the root view itself, stored under a second name.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  private ItemImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imageView, @NonNull NestedScrollView itemGroup,
      @NonNull PhotoView photoView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemGroup = itemGroup;
    this.photoView = photoView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout attributes on the root have no container to be resolved against.
   */
  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, so bind receives the layout root rather than the
    // parent container.
    View root = inflater.inflate(R.layout.item_image_detail, parent, false);
    // A non-null parent is required when this is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched in the order imageView, item_group, photoView, relativeLayout, and
   * the first absent one is reported. A missing photoView, for example, leaves id equal to
   * R.id.photoView at the exception.
   */
  @NonNull
  public static ItemImageDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_group;
      NestedScrollView itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root already is this view. The same object is therefore
      // passed twice to the constructor, and a non-RelativeLayout root fails at this cast.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      return new ItemImageDetailBinding((RelativeLayout) rootView, imageView, itemGroup, photoView,
          relativeLayout, relativeLayoutContainer);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
