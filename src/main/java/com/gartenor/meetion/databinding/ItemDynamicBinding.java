/*
 * Holds typed references to all eighteen child views of the item_dynamic layout under one
 * RelativeLayout root. These are TextViews, ShapeTextViews, ImageViews, a LinearLayout, a
 * FlexboxLayout, a RecyclerView and a nested RelativeLayout. The inflate overloads produce the
 * root and delegate to bind, which looks up every child by id in a fixed sequence. bind builds the
 * immutable holder only if all eighteen are present, and otherwise throws naming the first absent
 * id. Callers hold the instance and set content through its public final fields; the binding
 * itself sets no view state.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts it to RelativeLayout, so this is the outermost
   * view of the layout rather than a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields, such as this one, are ShapeTextView. The lookup in bind casts to that type, so
   * a view with the id but a different class throws a ClassCastException instead of being skipped.
   */
  @NonNull
  public final ShapeTextView itemAddress;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final LinearLayout itemBottomGroup;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final TextView itemChat;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final FlexboxLayout itemFlexboxLayout;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemLike;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemNickname;

  /**
   * A RecyclerView found by id only. The binding sets no adapter or layout manager; the caller
   * must supply those before it shows items.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * A separate RelativeLayout found by its own id, distinct from the root, which is found by no
   * id.
   */
  @NonNull
  public final RelativeLayout itemRecyclerViewGroup;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ShapeTextView itemTopicName;

  @NonNull
  public final ShapeTextView itemWatch;

  /**
   * The parameter order must match the argument order in bind's final call; since many parameters
   * share the type TextView or ShapeTextView, a swap would still type-check.
   */
  private ItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemAddress, @NonNull TextView itemAuth, @NonNull ImageView itemAvatar,
      @NonNull LinearLayout itemBottomGroup, @NonNull ShapeTextView itemBoy,
      @NonNull TextView itemChat, @NonNull TextView itemComment, @NonNull TextView itemContent,
      @NonNull FlexboxLayout itemFlexboxLayout, @NonNull ShapeTextView itemGirl,
      @NonNull TextView itemLike, @NonNull ImageView itemMore, @NonNull TextView itemNickname,
      @NonNull RecyclerView itemRecyclerView, @NonNull RelativeLayout itemRecyclerViewGroup,
      @NonNull TextView itemTime, @NonNull ShapeTextView itemTopicName,
      @NonNull ShapeTextView itemWatch) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBottomGroup = itemBottomGroup;
    this.itemBoy = itemBoy;
    this.itemChat = itemChat;
    this.itemComment = itemComment;
    this.itemContent = itemContent;
    this.itemFlexboxLayout = itemFlexboxLayout;
    this.itemGirl = itemGirl;
    this.itemLike = itemLike;
    this.itemMore = itemMore;
    this.itemNickname = itemNickname;
    this.itemRecyclerView = itemRecyclerView;
    this.itemRecyclerViewGroup = itemRecyclerViewGroup;
    this.itemTime = itemTime;
    this.itemTopicName = itemTopicName;
    this.itemWatch = itemWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately lets attaching depend
    // on the flag. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each of the eighteen lookups follows the same steps: record the id, search below rootView,
      // and break out on null. One absent view among them stops the whole bind.
      id = R.id.item_address;
      ShapeTextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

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

      id = R.id.item_bottom_group;
      LinearLayout itemBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomGroup == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
        break missingId;
      }

      id = R.id.item_chat;
      TextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The ids mix underscores and camel case, as in item_flexboxLayout and item_recyclerView.
      // They must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.item_flexboxLayout;
      FlexboxLayout itemFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.item_like;
      TextView itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_recyclerView_group;
      RelativeLayout itemRecyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_topicName;
      ShapeTextView itemTopicName = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicName == null) {
        break missingId;
      }

      id = R.id.item_watch;
      ShapeTextView itemWatch = ViewBindings.findChildViewById(rootView, id);
      if (itemWatch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. For example, if item_more were
      // renamed in the layout, control would break out at its check and never reach here.
      return new ItemDynamicBinding((RelativeLayout) rootView, itemAddress, itemAuth, itemAvatar,
          itemBottomGroup, itemBoy, itemChat, itemComment, itemContent, itemFlexboxLayout, itemGirl,
          itemLike, itemMore, itemNickname, itemRecyclerView, itemRecyclerViewGroup, itemTime,
          itemTopicName, itemWatch);
    }
    // id holds whichever id was tried last, which is the absent one. That is why each lookup
    // assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
