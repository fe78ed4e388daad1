/*
 * Binds the fragment_look_book_item layout, whose RelativeLayout root holds one required image
 * view, issueBtn. inflate creates the root and passes it to bind, which fails with a
 * NullPointerException naming the id if issueBtn is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentLookBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView issueBtn;

  private FragmentLookBookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView issueBtn) {
    this.rootView = rootView;
    this.issueBtn = issueBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout params. It is added afterwards when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_look_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always means issueBtn was not found.
    missingId: {
      id = R.id.issueBtn;
      ImageView issueBtn = ViewBindings.findChildViewById(rootView, id);
      if (issueBtn == null) {
        break missingId;
      }

      return new FragmentLookBookItemBinding((RelativeLayout) rootView, issueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
