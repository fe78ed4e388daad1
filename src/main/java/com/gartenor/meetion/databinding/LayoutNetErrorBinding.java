/*
 * Wraps the layout_net_error layout. Its LinearLayout root is exposed as getRoot and as
 * llNetError, and one image child is found by id. inflate builds the tree from the layout and
 * hands the root to bind, which fails with NullPointerException if the image is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, set in bind without any lookup.
   */
  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final ImageView loadingEmpty;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNetError,
      @NonNull ImageView loadingEmpty) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.loadingEmpty = loadingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs first; a non-LinearLayout root throws ClassCastException before the
      // image is checked.
      LinearLayout llNetError = (LinearLayout) rootView;

      // The only child lookup; a miss breaks out with id equal to R.id.loading_empty.
      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      return new LayoutNetErrorBinding((LinearLayout) rootView, llNetError, loadingEmpty);
    }
    // Names loading_empty in the exception, since it is the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
