/*
 * Wraps the layout_empty layout, whose LinearLayout root is exposed both as getRoot and as
 * llEmpty, together with an image and a text child. inflate builds the tree and bind checks the
 * two children by id, throwing NullPointerException with the name of the first one not found.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmpty;

  @NonNull
  public final TextView loadingEmptyText;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView loadingEmpty, @NonNull TextView loadingEmptyText) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmpty = loadingEmpty;
    this.loadingEmptyText = loadingEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below with addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is used as llEmpty, so it needs no id check. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // id is set before each search, so a break leaves it on the missing view; for example, a
      // missing loading_empty_text leaves id at that value.
      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      TextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmpty,
          loadingEmptyText);
    }
    // Reached only by a break; converts id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
