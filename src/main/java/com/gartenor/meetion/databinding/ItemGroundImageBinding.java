/*
 * Wraps the item_ground_image layout, whose only bound child is a SquareImageView under a
 * RelativeLayout root. Callers use inflate to create the row or bind to wrap an existing one. Both
 * paths end in bind, which throws if the image view cannot be found.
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

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;

public final class ItemGroundImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView itemGroundImage;

  private ItemGroundImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView itemGroundImage) {
    this.rootView = rootView;
    this.itemGroundImage = itemGroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout parameters. addView runs
    // only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ground_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing itemGroundImage is the one case that reaches the
      // throw, and the message then reports that id's resource name.
      id = R.id.itemGroundImage;
      SquareImageView itemGroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGroundImage == null) {
        break missingId;
      }

      return new ItemGroundImageBinding((RelativeLayout) rootView, itemGroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
