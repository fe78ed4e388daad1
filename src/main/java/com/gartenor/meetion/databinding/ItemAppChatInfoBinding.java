/*
 * Exposes the views of the item_app_chat_info layout: a LinearLayout root holding eight numbered
 * TextViews, itemText1 to itemText8, plus itemTime. Every binding is created by bind. bind fetches
 * the numbered views in order and then itemTime, throwing at the first one missing, so a returned
 * binding has every field set. The inflate overloads differ only in whether a parent is supplied
 * and whether the new root is added to it.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * The View Binding of layout file R.layout.item_app_chat_info.
 */
public final class ItemAppChatInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields match the ids item_text1 to item_text8 in the same order.
   */
  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final TextView itemText6;

  @NonNull
  public final TextView itemText7;

  @NonNull
  public final TextView itemText8;

  @NonNull
  public final TextView itemTime;

  /**
   * Private; bind is the only caller, and it calls only after all nine lookups succeed.
   */
  private ItemAppChatInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText1,
      @NonNull TextView itemText2, @NonNull TextView itemText3, @NonNull TextView itemText4,
      @NonNull TextView itemText5, @NonNull TextView itemText6, @NonNull TextView itemText7,
      @NonNull TextView itemText8, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.itemText7 = itemText7;
    this.itemText8 = itemText8;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.item_text1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView itemText4 = ViewBindings.findChildViewById(rootView, id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.item_text5;
      TextView itemText5 = ViewBindings.findChildViewById(rootView, id);
      if (itemText5 == null) {
        break missingId;
      }

      id = R.id.item_text6;
      TextView itemText6 = ViewBindings.findChildViewById(rootView, id);
      if (itemText6 == null) {
        break missingId;
      }

      id = R.id.item_text7;
      TextView itemText7 = ViewBindings.findChildViewById(rootView, id);
      if (itemText7 == null) {
        break missingId;
      }

      id = R.id.item_text8;
      TextView itemText8 = ViewBindings.findChildViewById(rootView, id);
      if (itemText8 == null) {
        break missingId;
      }

      // itemTime is checked last, after all eight numbered views.
      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAppChatInfoBinding((LinearLayout) rootView, itemText1, itemText2, itemText3,
          itemText4, itemText5, itemText6, itemText7, itemText8, itemTime);
    }
    // Example: if item_text4 is absent, the lookups stop after three successes and the message
    // names item_text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
