/*
 * Binds the views of fragment_charm_value to typed fields. inflate builds the tree from the layout
 * and passes its root to bind, which looks up eight required children by id in a fixed order. The
 * first missing child ends the search and is named in a NullPointerException; the binding is built
 * only when all eight are found. The root must be a LinearLayout, because bind casts it.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only final references, so one instance serves one inflated tree.
 */
public final class FragmentCharmValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShapeTextView stvLevel1;

  @NonNull
  public final ShapeTextView stvLevel2;

  @NonNull
  public final RelativeLayout stvLevel2Group;

  @NonNull
  public final TextView stvLevelContent;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private so that every instance comes from bind, after each view has been found.
   */
  private FragmentCharmValueBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ShapeTextView stvLevel1, @NonNull ShapeTextView stvLevel2,
      @NonNull RelativeLayout stvLevel2Group, @NonNull TextView stvLevelContent,
      @NonNull TextView tvCharmValue, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvLevel1 = stvLevel1;
    this.stvLevel2 = stvLevel2;
    this.stvLevel2Group = stvLevel2Group;
    this.stvLevelContent = stvLevelContent;
    this.tvCharmValue = tvCharmValue;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes are not applied, and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentCharmValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharmValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added afterwards; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_charm_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharmValueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view's id. If
    // smartRefreshLayout is missing, for instance, id holds R.id.smartRefreshLayout, and the five
    // views after it are never searched.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stvLevel1;
      ShapeTextView stvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (stvLevel1 == null) {
        break missingId;
      }

      id = R.id.stvLevel2;
      ShapeTextView stvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (stvLevel2 == null) {
        break missingId;
      }

      id = R.id.stvLevel2Group;
      RelativeLayout stvLevel2Group = ViewBindings.findChildViewById(rootView, id);
      if (stvLevel2Group == null) {
        break missingId;
      }

      id = R.id.stvLevelContent;
      TextView stvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (stvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvCharmValue;
      TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCharmValueBinding((LinearLayout) rootView, progressBar, smartRefreshLayout,
          stvLevel1, stvLevel2, stvLevel2Group, stvLevelContent, tvCharmValue, tvNickname);
    }
    // Converts the failing id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
