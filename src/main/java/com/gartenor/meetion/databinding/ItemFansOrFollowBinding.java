/*
 * Binds the item_fans_or_follow layout: a root RelativeLayout plus six child views (two TextView
 * labels, an avatar ImageView and three ShapeTextView instances), exposed as final public fields.
 * inflate builds the tree from R.layout.item_fans_or_follow and passes the root to bind. bind
 * resolves every child by id and either returns a complete holder or throws, so a returned
 * instance never has a null field. getRoot returns the same root view that was passed to bind.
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

public final class ItemFansOrFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemNickname;

  private ItemFansOrFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuth,
      @NonNull ImageView itemAvatar, @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemBtn,
      @NonNull ShapeTextView itemGirl, @NonNull TextView itemNickname) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBoy = itemBoy;
    this.itemBtn = itemBtn;
    this.itemGirl = itemGirl;
    this.itemNickname = itemNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansOrFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters,
    // and the view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansOrFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_or_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansOrFollowBinding bind(@NonNull View rootView) {
    int id;
    // Example: if item_boy is absent, the checks for item_auth and item_avatar pass and id is left
    // as R.id.item_boy. The remaining three lookups are skipped, and the exception message reports
    // item_boy's resource name.
    missingId: {
      id = R.id.item_auth;
      TextView itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
        break missingId;
      }

      id = R.id.item_btn;
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other root type
      // fails here with a ClassCastException, even after all six lookups succeed.
      return new ItemFansOrFollowBinding((RelativeLayout) rootView, itemAuth, itemAvatar, itemBoy,
          itemBtn, itemGirl, itemNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
