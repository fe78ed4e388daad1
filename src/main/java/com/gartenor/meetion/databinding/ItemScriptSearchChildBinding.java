/*
 * Holds typed references to the seven required child views of the item_script_search_child layout,
 * whose root is a LinearLayout, so callers reach them without repeated lookups. Inflation first
 * creates the view tree from the layout. bind then looks up each child in field order and calls
 * the private constructor only when all seven exist. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemScriptSearchChildBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so only a tree with a LinearLayout at its root can
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAvatar1;

  @NonNull
  public final ImageView itemAvatar2;

  @NonNull
  public final ShapeTextView itemContent1;

  @NonNull
  public final ShapeTextView itemContent2;

  @NonNull
  public final LinearLayout itemLeftGroup;

  @NonNull
  public final RelativeLayout itemRightGroup;

  @NonNull
  public final LinearLayout lineGroup;

  private ItemScriptSearchChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAvatar1, @NonNull ImageView itemAvatar2,
      @NonNull ShapeTextView itemContent1, @NonNull ShapeTextView itemContent2,
      @NonNull LinearLayout itemLeftGroup, @NonNull RelativeLayout itemRightGroup,
      @NonNull LinearLayout lineGroup) {
    this.rootView = rootView;
    this.itemAvatar1 = itemAvatar1;
    this.itemAvatar2 = itemAvatar2;
    this.itemContent1 = itemContent1;
    this.itemContent2 = itemContent2;
    this.itemLeftGroup = itemLeftGroup;
    this.itemRightGroup = itemRightGroup;
    this.lineGroup = lineGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_script_search_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptSearchChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if item_content1 and lineGroup are both absent, the break
      // comes at item_content1, so that is the id named in the error.
      id = R.id.item_avatar1;
      ImageView itemAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_avatar2;
      ImageView itemAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_content1;
      ShapeTextView itemContent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent1 == null) {
        break missingId;
      }

      id = R.id.item_content2;
      ShapeTextView itemContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent2 == null) {
        break missingId;
      }

      id = R.id.item_left_group;
      LinearLayout itemLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftGroup == null) {
        break missingId;
      }

      id = R.id.item_right_group;
      RelativeLayout itemRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemRightGroup == null) {
        break missingId;
      }

      // This id is spelled lineGroup in the resources, unlike the underscored ids above, and the
      // layout must use exactly that name for the lookup to succeed.
      id = R.id.lineGroup;
      LinearLayout lineGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineGroup == null) {
        break missingId;
      }

      return new ItemScriptSearchChildBinding((LinearLayout) rootView, itemAvatar1, itemAvatar2,
          itemContent1, itemContent2, itemLeftGroup, itemRightGroup, lineGroup);
    }
    // Converts the remembered id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
