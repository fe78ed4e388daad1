/*
 * Binds the item_select_group_user layout, rooted in a RelativeLayout, to six typed fields: an
 * avatar, a button, a name, a status and two line views. inflate builds the tree and passes it to
 * bind. bind returns a binding only when every required id resolves, and otherwise throws with the
 * name of the first one missing.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemSelectGroupUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  /**
   * Declared as plain View, so a view of any type with the line_bottom id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Private, so instances come only from bind, which has already confirmed that all six references
   * are non-null.
   */
  private ItemSelectGroupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull ShapeTextView itemBtn, @NonNull TextView itemName,
      @NonNull ImageView itemStatus, @NonNull View lineBottom, @NonNull View lineTop) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemBtn = itemBtn;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters that fit it, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_select_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the failure path below reports exactly the view
      // whose lookup returned null.
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_btn;
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Because of the RelativeLayout cast, a tree rooted in another view class fails with
      // ClassCastException after all lookups pass.
      return new ItemSelectGroupUserBinding((RelativeLayout) rootView, itemAvatar, itemBtn,
          itemName, itemStatus, lineBottom, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
