/*
 * Binds the item_default_sms layout: a RelativeLayout root holding three TextViews found by id.
 * The inflate overloads build the view tree and hand it to bind, which checks that each TextView
 * is present before it constructs the immutable holder. If any TextView is absent, bind stops with
 * an exception naming that id.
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

public final class ItemDefaultSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemContent;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * three views for null.
   */
  private ItemDefaultSmsBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, and only
    // when it is requested. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_default_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultSmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each lookup searches below rootView and returns null when no view carries the id, which
      // triggers the break.
      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // Reached only when itemBtn1, itemBtn2 and itemContent all resolved. The cast fails if the
      // layout's root is not a RelativeLayout.
      return new ItemDefaultSmsBinding((RelativeLayout) rootView, itemBtn1, itemBtn2, itemContent);
    }
    // id still holds the last id that was tried, which is the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
