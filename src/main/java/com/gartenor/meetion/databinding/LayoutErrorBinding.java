/*
 * Wraps the layout_error layout. Its LinearLayout root is exposed both through getRoot and as
 * llError, alongside an image child and a text child. inflate creates the tree from the layout and
 * bind finds the two children under the root; if either is missing, the binding is not built and a
 * NullPointerException names the first missing id.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorImg;

  @NonNull
  public final TextView loadingErrorTv;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull ImageView loadingErrorImg, @NonNull TextView loadingErrorTv) {
    this.rootView = rootView;
    this.llError = llError;
    this.loadingErrorImg = loadingErrorImg;
    this.loadingErrorTv = loadingErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that and fails with NullPointerException
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast of the root, done before any lookup; a non-LinearLayout root throws
      // ClassCastException and no lookup runs.
      LinearLayout llError = (LinearLayout) rootView;

      // Lookups stop at the first miss, and id keeps that miss for the message built after the
      // block.
      id = R.id.loading_error_img;
      ImageView loadingErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorImg == null) {
        break missingId;
      }

      id = R.id.loading_error_tv;
      TextView loadingErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTv == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, llError, loadingErrorImg,
          loadingErrorTv);
    }
    // Only the break path arrives here, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
