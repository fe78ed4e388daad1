/*
 * Provides typed access to the eight child views of the fragment_accost_home layout under a
 * LinearLayout root. inflate builds the tree with attaching deferred and hands it to bind. bind
 * resolves each child by id in field order and constructs the holder only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.weight.SwipeListView;

public final class FragmentAccostHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAddAccost;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout imageViewAdd;

  @NonNull
  public final CardView imageViewGroup;

  @NonNull
  public final TextView imageViewProgress;

  @NonNull
  public final ItemLayout itemLayout;

  @NonNull
  public final ItemLayout itemLayoutSetting;

  @NonNull
  public final SwipeListView swipeListView;

  private FragmentAccostHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAddAccost, @NonNull ImageView imageView,
      @NonNull RelativeLayout imageViewAdd, @NonNull CardView imageViewGroup,
      @NonNull TextView imageViewProgress, @NonNull ItemLayout itemLayout,
      @NonNull ItemLayout itemLayoutSetting, @NonNull SwipeListView swipeListView) {
    this.rootView = rootView;
    this.btnAddAccost = btnAddAccost;
    this.imageView = imageView;
    this.imageViewAdd = imageViewAdd;
    this.imageViewGroup = imageViewGroup;
    this.imageViewProgress = imageViewProgress;
    this.itemLayout = itemLayout;
    this.itemLayoutSetting = itemLayoutSetting;
    this.swipeListView = swipeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout parameters while this method
    // controls attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_accost_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccostHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first so the failure path after the block can report it. Lookups run
    // from btnAddAccost through swipeListView, so if both imageView and swipeListView are missing,
    // the message names imageView.
    missingId: {
      id = R.id.btnAddAccost;
      ShapeTextView btnAddAccost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccost == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      RelativeLayout imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.imageViewGroup;
      CardView imageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      TextView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // The lookup result is cast to the requested type. A view with this id but a different class
      // raises ClassCastException rather than the missing-view error.
      ItemLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout_setting;
      // The resource id is itemLayout_setting while the field is itemLayoutSetting; renaming the
      // id in the layout changes this R constant.
      ItemLayout itemLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutSetting == null) {
        break missingId;
      }

      id = R.id.swipeListView;
      SwipeListView swipeListView = ViewBindings.findChildViewById(rootView, id);
      if (swipeListView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout.
      return new FragmentAccostHomeBinding((LinearLayout) rootView, btnAddAccost, imageView,
          imageViewAdd, imageViewGroup, imageViewProgress, itemLayout, itemLayoutSetting,
          swipeListView);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, the
    // message ends in id/swipeListView when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
