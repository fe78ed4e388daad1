/*
 * Wraps the item_visitor layout, which holds nine required child views: avatar image and its card
 * container, text fields for nickname, times, watch and auth, and two shaped text views. inflate
 * builds the tree from the layout and bind looks up the nine children under the root in a fixed
 * order, then passes them with the root to the private constructor. The first child not found
 * aborts with a NullPointerException naming its id. Children are read through the public final
 * fields, and the root through getRoot.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final CardView itemAvatarGroup;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTopTime;

  @NonNull
  public final TextView itemWatch;

  private ItemVisitorBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuth,
      @NonNull ImageView itemAvatar, @NonNull CardView itemAvatarGroup,
      @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemGirl,
      @NonNull TextView itemNickname, @NonNull TextView itemTime, @NonNull TextView itemTopTime,
      @NonNull TextView itemWatch) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemBoy = itemBoy;
    this.itemGirl = itemGirl;
    this.itemNickname = itemNickname;
    this.itemTime = itemTime;
    this.itemTopTime = itemTopTime;
    this.itemWatch = itemWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root keeps only the layout params it
    // declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added at most once, and only by addView below. A
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, so a break leaves id naming the view that was
    // missing. Because the checks run in order, only the first missing view is reported, even when
    // several are absent.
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

      id = R.id.item_avatar_group;
      // findChildViewById is generic and its result is cast to the type of the variable it is
      // assigned to. A view with this id that is not a CardView throws ClassCastException instead
      // of causing a break.
      CardView itemAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarGroup == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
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

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_top_time;
      TextView itemTopTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTime == null) {
        break missingId;
      }

      id = R.id.item_watch;
      TextView itemWatch = ViewBindings.findChildViewById(rootView, id);
      if (itemWatch == null) {
        break missingId;
      }

      // All nine children were found. The root is cast to RelativeLayout here, so a different root
      // type fails even at this last step.
      return new ItemVisitorBinding((RelativeLayout) rootView, itemAuth, itemAvatar,
          itemAvatarGroup, itemBoy, itemGirl, itemNickname, itemTime, itemTopTime, itemWatch);
    }
    // Only the break path reaches here. For example, a missing item_top_time leaves id at that
    // value, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
