/*
 * Binds the item_ofline_user layout, a RelativeLayout root with three required children, into an
 * object with final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id and fails as soon as one is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemOflineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDiamond;

  @NonNull
  public final ShapeRelativeLayout itemGroup;

  @NonNull
  public final TextView itemTime;

  private ItemOflineUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDiamond,
      @NonNull ShapeRelativeLayout itemGroup, @NonNull TextView itemTime) {
    // All fields are set once here and never reassigned.
    this.rootView = rootView;
    this.itemDiamond = itemDiamond;
    this.itemGroup = itemGroup;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOflineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOflineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_ofline_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOflineUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.itemDiamond;
      // findChildViewById returns null when no view with this id lies under rootView, which
      // triggers the break below.
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
        break missingId;
      }

      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; rootView must be a RelativeLayout for this
      // cast to work.
      return new ItemOflineUserBinding((RelativeLayout) rootView, itemDiamond, itemGroup, itemTime);
    }
    // If, say, item_group is missing, id is still R.id.item_group here and itemTime is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
