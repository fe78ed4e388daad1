/*
 * Binds the item_accost_way layout: a RelativeLayout root with a plain View, itemLine, and a
 * TextView, itemTitle. Callers either use one of the two inflate methods or pass an existing view
 * to bind. Both paths end in the same id checks.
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
 * The View Binding of layout file R.layout.item_accost_way.
 */
public final class ItemAccostWayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  private ItemAccostWayBinding(@NonNull RelativeLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccostWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accost_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccostWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_line;
      // itemLine is typed as View, so any view class at this id is accepted.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      // The view at item_title must be a TextView; another class throws ClassCastException on this
      // assignment.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemAccostWayBinding((RelativeLayout) rootView, itemLine, itemTitle);
    }
    // The checks run in field order, so when both views are absent the message names item_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
