/*
 * Holds typed references to the seven required child views of the fragment_mood_dialog layout
 * under a FrameLayout root: a shape container, a RecyclerView, a selection group with its image
 * and text, and cancel and submit text views. bind resolves them one at a time. It either returns
 * a binding with every field non-null or throws, naming the first view it could not find. inflate
 * always goes through bind.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

/**
 * All view fields are public and final, so callers read them directly and they never change after
 * construction.
 */
public final class FragmentMoodDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeRelativeLayout itemGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectGroup;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleViewCancel;

  @NonNull
  public final TextView titleViewSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMoodDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRelativeLayout itemGroup, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectGroup, @NonNull ImageView selectImage,
      @NonNull TextView selectText, @NonNull TextView titleViewCancel,
      @NonNull TextView titleViewSubmit) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.recyclerView = recyclerView;
    this.selectGroup = selectGroup;
    this.selectImage = selectImage;
    this.selectText = selectText;
    this.titleViewCancel = titleViewCancel;
    this.titleViewSubmit = titleViewSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mood_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookup order decides which id is reported when several are missing: if both selectImage
    // and titleViewSubmit are absent, the block exits at selectImage and that name is reported.
    missingId: {
      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so on a break id still names the view just
      // searched for.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      LinearLayout selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.titleViewCancel;
      TextView titleViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCancel == null) {
        break missingId;
      }

      id = R.id.titleViewSubmit;
      TextView titleViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSubmit == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws ClassCastException if the layout root is
      // another type.
      return new FragmentMoodDialogBinding((FrameLayout) rootView, itemGroup, recyclerView,
          selectGroup, selectImage, selectText, titleViewCancel, titleViewSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
