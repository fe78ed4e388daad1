/*
 * Binds the item_task layout, a RelativeLayout root with ten required children of mixed types,
 * including a ShapeTextView and a plain View, to public final fields. inflate creates the view
 * tree, optionally attaches it, and passes it to bind. bind resolves every child by ID in a fixed
 * order, then either builds the binding or throws, naming the first child that could not be found.
 * The object then only hands out those references and the root.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBottom;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTaskGold;

  @NonNull
  public final TextView itemTaskName;

  @NonNull
  public final LinearLayout itemTop;

  @NonNull
  public final TextView itemTopTitle;

  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBottom,
      @NonNull ShapeTextView itemBtn, @NonNull TextView itemContent,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemIcon, @NonNull View itemLine,
      @NonNull TextView itemTaskGold, @NonNull TextView itemTaskName, @NonNull LinearLayout itemTop,
      @NonNull TextView itemTopTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemBtn = itemBtn;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemLine = itemLine;
    this.itemTaskGold = itemTaskGold;
    this.itemTaskName = itemTaskName;
    this.itemTop = itemTop;
    this.itemTopTitle = itemTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout is inflated without a container for its layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // The explicit addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Every lookup stores its ID in id first, so a break leaves id pointing at the failing child
    // and the code after the block can report it. Lookups run from item_bottom to item_top_title,
    // so if several children are missing, only the first in that order is named.
    missingId: {
      id = R.id.item_bottom;
      TextView itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_btn;
      // findChildViewById returns its result typed by the assignment target. A view with this ID
      // that is not a ShapeTextView fails here with ClassCastException rather than reaching the
      // missing-view branch.
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_group;
      RelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_task_gold;
      TextView itemTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskGold == null) {
        break missingId;
      }

      id = R.id.item_task_name;
      TextView itemTaskName = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskName == null) {
        break missingId;
      }

      id = R.id.item_top;
      LinearLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_top_title;
      TextView itemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast assumes item_task has a
      // RelativeLayout at its top.
      return new ItemTaskBinding((RelativeLayout) rootView, itemBottom, itemBtn, itemContent,
          itemGroup, itemIcon, itemLine, itemTaskGold, itemTaskName, itemTop, itemTopTitle);
    }
    // getResourceName turns the stored ID into a package:type/entry string. For example, an absent
    // item_line gives a message ending in id/item_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
