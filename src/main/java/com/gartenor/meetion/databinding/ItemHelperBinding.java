/*
 * Holds typed references to four child views of the item_helper layout and to its RelativeLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id and builds the instance, and it can also be called directly on a root that is
 * already inflated. Callers then read the public fields and do not search the tree again.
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

import com.gartenor.meetion.R;

/**
 * The constructor is private and called only from bind, so an instance exists only after every
 * required child was found.
 */
public final class ItemHelperBinding implements ViewBinding {
  /**
   * This is the root of the layout, cast from the view given to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout itemTitleGroup;

  @NonNull
  public final ImageView itemTitleNext;

  private ItemHelperBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemTitle, @NonNull RelativeLayout itemTitleGroup,
      @NonNull ImageView itemTitleNext) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
    this.itemTitleGroup = itemTitleGroup;
    this.itemTitleNext = itemTitleNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from.
   */
  @NonNull
  public static ItemHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater size the root against the parent, but
    // returns the layout root. If true were passed here, inflate would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_helper, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order: item_content, item_title, item_title_group,
   * item_title_next. If only item_title is absent, id still holds R.id.item_title when the block
   * exits, so that name is reported.
   */
  @NonNull
  public static ItemHelperBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_group;
      RelativeLayout itemTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleGroup == null) {
        break missingId;
      }

      id = R.id.item_title_next;
      ImageView itemTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleNext == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHelperBinding((RelativeLayout) rootView, itemContent, itemTitle, itemTitleGroup,
          itemTitleNext);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
