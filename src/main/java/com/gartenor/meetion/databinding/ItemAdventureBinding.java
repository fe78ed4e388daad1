/*
 * Holds the four TextViews of the item_adventure layout under a RelativeLayout root: itemContent,
 * itemNumber1, itemNumber2 and itemNumber2Left. bind resolves them in that order and stops at the
 * first one it cannot find, throwing NullPointerException with that view's resource name.
 * Otherwise the private constructor stores all four, so every public field is non-null once a
 * binding exists.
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

import com.gartenor.meetion.R;

/**
 * The View Binding of layout file R.layout.item_adventure.
 */
public final class ItemAdventureBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNumber1;

  @NonNull
  public final TextView itemNumber2;

  @NonNull
  public final TextView itemNumber2Left;

  private ItemAdventureBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemNumber1, @NonNull TextView itemNumber2,
      @NonNull TextView itemNumber2Left) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemNumber1 = itemNumber1;
    this.itemNumber2 = itemNumber2;
    this.itemNumber2Left = itemNumber2Left;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the item_adventure root have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root, which bind requires;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adventure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdventureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the missing view.
    // Example: if item_number1 and item_number2 are both absent, the break happens at item_number1
    // and the message names it.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_number1;
      TextView itemNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber1 == null) {
        break missingId;
      }

      id = R.id.item_number2;
      TextView itemNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber2 == null) {
        break missingId;
      }

      id = R.id.item_number2_left;
      TextView itemNumber2Left = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber2Left == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ItemAdventureBinding((RelativeLayout) rootView, itemContent, itemNumber1,
          itemNumber2, itemNumber2Left);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
