/*
 * Binds the item_emotion layout, whose root is a LinearLayout rather than a RelativeLayout, with a
 * TextView and a plain View as children. inflate creates the tree and passes it to bind, which
 * finds both children by id. bind then returns the holder, or throws with the first id it could
 * not find.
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

public final class ItemEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * Typed as plain View, so any view class with this id passes bind's lookup without a cast
   * failure.
   */
  @NonNull
  public final View itemLine;

  private ItemEmotionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull View itemLine) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The root is added only through addView when the flag is set, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // item_content is looked up first, so if both ids are absent, it is the one reported.
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // Casts to LinearLayout to match this layout's root. A root of another type fails here.
      return new ItemEmotionBinding((LinearLayout) rootView, itemContent, itemLine);
    }
    // id holds the id whose lookup returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
