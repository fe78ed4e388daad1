/*
 * Holds typed references to the views of the online status dialog layout: a FrameLayout root with
 * online and offline option groups, their texts and images, a cancel view and a bottom group.
 * Callers get an instance in one of two ways. They can call inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view that is already inflated. bind looks up
 * each required child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so a layout edit that drops or renames one of these ids makes binding fail at
 * runtime.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentOnlineStatusDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout only after every child lookup has
   * succeeded, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout bottomGroup;

  @NonNull
  public final ShapeRelativeLayout btnOfflineGroup;

  @NonNull
  public final ShapeTextView btnOfflineTime;

  @NonNull
  public final ShapeRelativeLayout btnOnlineGroup;

  /**
   * Typed as a plain View, so the layout may use any view class for the cancel element without
   * changing this field.
   */
  @NonNull
  public final View itemCancel;

  @NonNull
  public final TextView itemOfflineHint;

  @NonNull
  public final ImageView itemOfflineImage;

  @NonNull
  public final TextView itemOfflineText;

  @NonNull
  public final ImageView itemOnlineImage;

  @NonNull
  public final TextView itemOnlineText;

  private FragmentOnlineStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomGroup, @NonNull ShapeRelativeLayout btnOfflineGroup,
      @NonNull ShapeTextView btnOfflineTime, @NonNull ShapeRelativeLayout btnOnlineGroup,
      @NonNull View itemCancel, @NonNull TextView itemOfflineHint,
      @NonNull ImageView itemOfflineImage, @NonNull TextView itemOfflineText,
      @NonNull ImageView itemOnlineImage, @NonNull TextView itemOnlineText) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnOfflineGroup = btnOfflineGroup;
    this.btnOfflineTime = btnOfflineTime;
    this.btnOnlineGroup = btnOnlineGroup;
    this.itemCancel = itemCancel;
    this.itemOfflineHint = itemOfflineHint;
    this.itemOfflineImage = itemOfflineImage;
    this.itemOfflineText = itemOfflineText;
    this.itemOnlineImage = itemOnlineImage;
    this.itemOnlineText = itemOnlineText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. Inflating with
    // true would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_online_status_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      // findChildViewById searches rootView's descendants and yields null when no view has the id,
      // which sends control to the failure path below.
      ShapeLinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnOfflineGroup;
      ShapeRelativeLayout btnOfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineGroup == null) {
        break missingId;
      }

      id = R.id.btnOfflineTime;
      ShapeTextView btnOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineTime == null) {
        break missingId;
      }

      id = R.id.btnOnlineGroup;
      ShapeRelativeLayout btnOnlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineGroup == null) {
        break missingId;
      }

      id = R.id.itemCancel;
      View itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_offline_hint;
      TextView itemOfflineHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineHint == null) {
        break missingId;
      }

      id = R.id.item_offline_image;
      ImageView itemOfflineImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineImage == null) {
        break missingId;
      }

      id = R.id.item_offline_text;
      TextView itemOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineText == null) {
        break missingId;
      }

      id = R.id.item_online_image;
      ImageView itemOnlineImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineImage == null) {
        break missingId;
      }

      id = R.id.item_online_text;
      TextView itemOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new FragmentOnlineStatusDialogBinding((FrameLayout) rootView, bottomGroup,
          btnOfflineGroup, btnOfflineTime, btnOnlineGroup, itemCancel, itemOfflineHint,
          itemOfflineImage, itemOfflineText, itemOnlineImage, itemOnlineText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
