/*
 * Gives typed access to the eleven child views of the item_new_user layout. They are text views,
 * three LinearLayout groups, a nested RelativeLayout and three ImageViews. inflate builds the tree
 * and passes it to bind. bind looks up every id in turn and stops at the first absent one with an
 * exception naming it. Only a fully resolved tree reaches the private constructor, so every public
 * field is set and final for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemNewUserBinding implements ViewBinding {
  /**
   * The root of the whole item, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * with another root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSelectAll;

  @NonNull
  public final TextView itemSelectBoy;

  @NonNull
  public final LinearLayout itemSelectBoyGroup;

  @NonNull
  public final TextView itemSelectGirl;

  @NonNull
  public final LinearLayout itemSelectGirlGroup;

  @NonNull
  public final LinearLayout itemSelectGroup;

  /**
   * A RelativeLayout found by id under the root; it is a different view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout itemTitle;

  @NonNull
  public final ImageView itemTitleSelect;

  @NonNull
  public final ImageView itemTitleSelectBoy;

  @NonNull
  public final ImageView itemTitleSelectGirl;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Private, so an instance can only come from bind after all eleven lookups have succeeded.
   */
  private ItemNewUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSelectAll,
      @NonNull TextView itemSelectBoy, @NonNull LinearLayout itemSelectBoyGroup,
      @NonNull TextView itemSelectGirl, @NonNull LinearLayout itemSelectGirlGroup,
      @NonNull LinearLayout itemSelectGroup, @NonNull RelativeLayout itemTitle,
      @NonNull ImageView itemTitleSelect, @NonNull ImageView itemTitleSelectBoy,
      @NonNull ImageView itemTitleSelectGirl, @NonNull TextView itemTitleText) {
    this.rootView = rootView;
    this.itemSelectAll = itemSelectAll;
    this.itemSelectBoy = itemSelectBoy;
    this.itemSelectBoyGroup = itemSelectBoyGroup;
    this.itemSelectGirl = itemSelectGirl;
    this.itemSelectGirlGroup = itemSelectGirlGroup;
    this.itemSelectGroup = itemSelectGroup;
    this.itemTitle = itemTitle;
    this.itemTitleSelect = itemTitleSelect;
    this.itemTitleSelectBoy = itemTitleSelectBoy;
    this.itemTitleSelectGirl = itemTitleSelectGirl;
    this.itemTitleText = itemTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. Attaching happens in the addView
    // call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First of eleven ordered lookups. When several ids are missing, only the earliest in this
      // sequence is reported.
      id = R.id.item_select_all;
      TextView itemSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAll == null) {
        break missingId;
      }

      id = R.id.item_select_boy;
      TextView itemSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBoy == null) {
        break missingId;
      }

      id = R.id.item_select_boy_group;
      LinearLayout itemSelectBoyGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBoyGroup == null) {
        break missingId;
      }

      id = R.id.item_select_girl;
      TextView itemSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGirl == null) {
        break missingId;
      }

      id = R.id.item_select_girl_group;
      LinearLayout itemSelectGirlGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGirlGroup == null) {
        break missingId;
      }

      id = R.id.item_select_group;
      LinearLayout itemSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGroup == null) {
        break missingId;
      }

      id = R.id.item_title;
      RelativeLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_select;
      ImageView itemTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelect == null) {
        break missingId;
      }

      id = R.id.item_title_select_boy;
      ImageView itemTitleSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelectBoy == null) {
        break missingId;
      }

      id = R.id.item_title_select_girl;
      ImageView itemTitleSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelectGirl == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root is cast last, as the binding is built.
      return new ItemNewUserBinding((RelativeLayout) rootView, itemSelectAll, itemSelectBoy,
          itemSelectBoyGroup, itemSelectGirl, itemSelectGirlGroup, itemSelectGroup, itemTitle,
          itemTitleSelect, itemTitleSelectBoy, itemTitleSelectGirl, itemTitleText);
    }
    // id was set by the lookup that broke out, so its resource name identifies the missing view in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
