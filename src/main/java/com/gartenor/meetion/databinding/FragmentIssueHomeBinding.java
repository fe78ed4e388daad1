/*
 * Binds the views of the fragment_issue_home layout to ten typed public fields. The inflate
 * overloads inflate that layout and pass its root to bind, or a caller hands an existing root to
 * bind directly. bind resolves each child id in declaration order. It returns a binding only when
 * all ten are present; otherwise it throws, naming the first missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and set
 * once.
 */
public final class FragmentIssueHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the root to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final ImageView issueAddBtn;

  @NonNull
  public final LinearLayout mainAddContainer;

  @NonNull
  public final LinearLayout mainAddContainer1;

  @NonNull
  public final LinearLayout mainAddTab1;

  @NonNull
  public final LinearLayout mainAddTab2;

  @NonNull
  public final LinearLayout mainAddTab3;

  @NonNull
  public final LinearLayout mainAddTab4;

  @NonNull
  public final LinearLayout mainAddTab5;

  @NonNull
  public final ImageView mainBlurImage;

  private FragmentIssueHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull ImageView issueAddBtn,
      @NonNull LinearLayout mainAddContainer, @NonNull LinearLayout mainAddContainer1,
      @NonNull LinearLayout mainAddTab1, @NonNull LinearLayout mainAddTab2,
      @NonNull LinearLayout mainAddTab3, @NonNull LinearLayout mainAddTab4,
      @NonNull LinearLayout mainAddTab5, @NonNull ImageView mainBlurImage) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.issueAddBtn = issueAddBtn;
    this.mainAddContainer = mainAddContainer;
    this.mainAddContainer1 = mainAddContainer1;
    this.mainAddTab1 = mainAddTab1;
    this.mainAddTab2 = mainAddTab2;
    this.mainAddTab3 = mainAddTab3;
    this.mainAddTab4 = mainAddTab4;
    this.mainAddTab5 = mainAddTab5;
    this.mainBlurImage = mainBlurImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_issue_home, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path can name the view that was not found.
    int id;
    // A break from any failed lookup skips the return and reaches the throw after this block.
    missingId: {
      // Here bottomGroup is a child LinearLayout found by id, not the root view.
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.issueAddBtn;
      ImageView issueAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (issueAddBtn == null) {
        break missingId;
      }

      id = R.id.mainAddContainer;
      LinearLayout mainAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAddContainer == null) {
        break missingId;
      }

      id = R.id.mainAddContainer1;
      LinearLayout mainAddContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddContainer1 == null) {
        break missingId;
      }

      id = R.id.mainAddTab1;
      LinearLayout mainAddTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddTab1 == null) {
        break missingId;
      }

      id = R.id.mainAddTab2;
      LinearLayout mainAddTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddTab2 == null) {
        break missingId;
      }

      id = R.id.mainAddTab3;
      LinearLayout mainAddTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddTab3 == null) {
        break missingId;
      }

      id = R.id.mainAddTab4;
      LinearLayout mainAddTab4 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddTab4 == null) {
        break missingId;
      }

      id = R.id.mainAddTab5;
      LinearLayout mainAddTab5 = ViewBindings.findChildViewById(rootView, id);
      if (mainAddTab5 == null) {
        break missingId;
      }

      id = R.id.mainBlurImage;
      ImageView mainBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurImage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new FragmentIssueHomeBinding((RelativeLayout) rootView, bottomGroup, issueAddBtn,
          mainAddContainer, mainAddContainer1, mainAddTab1, mainAddTab2, mainAddTab3, mainAddTab4,
          mainAddTab5, mainBlurImage);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
