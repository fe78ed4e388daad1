/*
 * Builds typed references to the RelativeLayout root, an ImageView and a TitleView of the
 * fragment_mine_marry layout. bind looks up each required child in a fixed order and throws as
 * soon as one is missing; the inflate methods only inflate the layout and call bind.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentMineMarryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView issueBtn;

  @NonNull
  public final TitleView titleView;

  private FragmentMineMarryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView issueBtn,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.issueBtn = issueBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_marry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMarryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view; if
    // issueBtn is found but titleView is not, id is R.id.titleView when the block exits.
    missingId: {
      id = R.id.issueBtn;
      ImageView issueBtn = ViewBindings.findChildViewById(rootView, id);
      if (issueBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentMineMarryBinding((RelativeLayout) rootView, issueBtn, titleView);
    }
    // Reached only through a break; the resource name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
