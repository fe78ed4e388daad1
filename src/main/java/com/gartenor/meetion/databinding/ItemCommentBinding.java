/*
 * Maps the item_comment layout to twelve typed views under a RelativeLayout root, among them a
 * nested RecyclerView, a SquareImageView and two ShapeTextView fields. The static inflate
 * overloads produce the root and delegate to bind, the only place the private constructor is
 * called. bind resolves each id in a fixed sequence. It either returns a complete binding or
 * throws for the first id that resolves to no view.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; it is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RelativeLayout itemContentGroup;

  @NonNull
  public final SquareImageView itemContentImage;

  @NonNull
  public final ImageView itemMore;

  /**
   * itemMoreComment exists here but not in the child-comment binding, which otherwise holds the
   * same fields.
   */
  @NonNull
  public final ShapeTextView itemMoreComment;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ShapeTextView itemOwner;

  /**
   * The nested RecyclerView is only located here; this class sets neither its adapter nor its
   * layout manager.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemThumbs;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout itemTimeGroup;

  /**
   * The constructor is private, so instances come only from bind after every view has been
   * checked.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull RelativeLayout itemContentGroup,
      @NonNull SquareImageView itemContentImage, @NonNull ImageView itemMore,
      @NonNull ShapeTextView itemMoreComment, @NonNull TextView itemNickname,
      @NonNull ShapeTextView itemOwner, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView itemThumbs, @NonNull TextView itemTime, @NonNull LinearLayout itemTimeGroup) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemContentGroup = itemContentGroup;
    this.itemContentImage = itemContentImage;
    this.itemMore = itemMore;
    this.itemMoreComment = itemMoreComment;
    this.itemNickname = itemNickname;
    this.itemOwner = itemOwner;
    this.itemRecyclerView = itemRecyclerView;
    this.itemThumbs = itemThumbs;
    this.itemTime = itemTime;
    this.itemTimeGroup = itemTimeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false means the inflater never attaches; parent, when given, is used only for the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skips every later lookup and jumps to the throw
    // below. The success path leaves only by the return inside the block.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_group;
      RelativeLayout itemContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemContentGroup == null) {
        break missingId;
      }

      id = R.id.item_content_image;
      // Because the local is typed, a view with this id that is not a SquareImageView fails with a
      // ClassCastException rather than being reported as missing.
      SquareImageView itemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContentImage == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_more_comment;
      ShapeTextView itemMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreComment == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_owner;
      ShapeTextView itemOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemOwner == null) {
        break missingId;
      }

      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_thumbs;
      TextView itemThumbs = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbs == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_group;
      LinearLayout itemTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with a ClassCastException for a root of any other type, even
      // when all twelve children were found.
      return new ItemCommentBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemContentGroup, itemContentImage, itemMore, itemMoreComment, itemNickname, itemOwner,
          itemRecyclerView, itemThumbs, itemTime, itemTimeGroup);
    }
    // Worked case: if item_owner is absent, the seven earlier lookups pass and id is
    // R.id.item_owner at the break. The message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
