/*
 * Binds the item_image_preview layout: a RelativeLayout root containing a NestedScrollView, a
 * PhotoView and an inner RelativeLayout. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the three children by id once, and the public fields then expose them
 * directly.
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

import com.gartenor.meetion.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Construction goes only through bind, so a returned binding never has an unresolved child.
 */
public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView itemImageGroup;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * All arguments arrive already looked up and cast by bind, and the constructor only stores them.
   */
  private ItemImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView itemImageGroup, @NonNull PhotoView photoView,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.itemImageGroup = itemImageGroup;
    this.photoView = photoView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, but attaching is kept separate so that the view handed
   * to bind is the inflated root, not the parent.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    // This path needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order item_image_group, photoView, relativeLayout and stop at the first
   * miss. The exception names only that one id, even if later ones are also absent.
   */
  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_image_group;
      NestedScrollView itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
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

      // The cast assumes that the root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemImagePreviewBinding((RelativeLayout) rootView, itemImageGroup, photoView,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
