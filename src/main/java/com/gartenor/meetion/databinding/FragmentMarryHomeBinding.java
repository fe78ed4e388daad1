/*
 * Binds the fragment_marry_home views under a RelativeLayout root: the post icon, the "mine" text
 * and the filter icon. All inflate paths end in bind, which finds the three children by id in a
 * fixed order and throws naming the first one absent. Once constructed, the binding holds final
 * references that a fragment can use without null checks. The list area has no field here and is
 * reached through getRoot.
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
 * View binding for fragment_marry_home: the list with the "mine" and sex-filter buttons and the post button.
 * The layout also includes include_smart_recycler_view (no id); the fragment binds it from the root.
 */
public final class FragmentMarryHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView issueBtn;

  @NonNull
  public final TextView mineMarry;

  @NonNull
  public final ImageView mineSelect;

  private FragmentMarryHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView issueBtn,
      @NonNull TextView mineMarry, @NonNull ImageView mineSelect) {
    this.rootView = rootView;
    this.issueBtn = issueBtn;
    this.mineMarry = mineMarry;
    this.mineSelect = mineSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no parent layout params and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_marry_home, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarryHomeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first failed lookup, with id left pointing at that view for the
    // error message.
    missingId: {
      id = R.id.issueBtn;
      ImageView issueBtn = ViewBindings.findChildViewById(rootView, id);
      if (issueBtn == null) {
        break missingId;
      }

      // If issueBtn was found but mineMarry is absent, the message names mineMarry, and mineSelect
      // is never looked up.
      id = R.id.mineMarry;
      TextView mineMarry = ViewBindings.findChildViewById(rootView, id);
      if (mineMarry == null) {
        break missingId;
      }

      id = R.id.mineSelect;
      ImageView mineSelect = ViewBindings.findChildViewById(rootView, id);
      if (mineSelect == null) {
        break missingId;
      }

      // All three views exist at this point; the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentMarryHomeBinding((RelativeLayout) rootView, issueBtn, mineMarry,
          mineSelect);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
