/*
 * Binds the views of the fragment_change_image_dialog layout to typed fields, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. The binding is built only once every view is
 * found, so each public field is non-null after construction and keeps referring to the same view
 * for the binding's life. bottomGroup and the root are one object.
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
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

/**
 * Holds only final references into one inflated tree, so each inflate or bind call yields a
 * separate set of views.
 */
public final class FragmentChangeImageDialogBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills bottomGroup with this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnGroup;

  /**
   * Not looked up by id: bind casts the root to fill it, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ShapeTextView btnTakePhoto;

  @NonNull
  public final LinearLayout changeAgainBtn;

  @NonNull
  public final CardView imageGroup;

  @NonNull
  public final TextView imageHint;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final LinearLayout lookHintGroup;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Private so that instances come only through bind, which has already checked that every
   * argument was found.
   */
  private FragmentChangeImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBtnGroup, @NonNull RelativeLayout bottomGroup,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull ImageView btn3,
      @NonNull ShapeTextView btnTakePhoto, @NonNull LinearLayout changeAgainBtn,
      @NonNull CardView imageGroup, @NonNull TextView imageHint, @NonNull SquareImageView imageView,
      @NonNull LinearLayout lookHintGroup, @NonNull PreviewView previewView,
      @NonNull TitleView titleView, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.bottomBtnGroup = bottomBtnGroup;
    this.bottomGroup = bottomGroup;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnTakePhoto = btnTakePhoto;
    this.changeAgainBtn = changeAgainBtn;
    this.imageGroup = imageGroup;
    this.imageHint = imageHint;
    this.imageView = imageView;
    this.lookHintGroup = lookHintGroup;
    this.previewView = previewView;
    this.titleView = titleView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the root's own
   * layout attributes are not applied.
   */
  @NonNull
  public static FragmentChangeImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    // view itself; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeImageDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // message names the first missing view in this order. For example, if btn1 and btn3 are both
    // absent, btn1 is reported and btn3 is never searched.
    missingId: {
      id = R.id.bottom_btn_group;
      RelativeLayout bottomBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout bottomGroup = (RelativeLayout) rootView;

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ShapeTextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.changeAgainBtn;
      LinearLayout changeAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAgainBtn == null) {
        break missingId;
      }

      id = R.id.image_group;
      CardView imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageHint;
      TextView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imageView;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lookHintGroup;
      LinearLayout lookHintGroup = ViewBindings.findChildViewById(rootView, id);
      if (lookHintGroup == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentChangeImageDialogBinding((RelativeLayout) rootView, bottomBtnGroup,
          bottomGroup, btn1, btn2, btn3, btnTakePhoto, changeAgainBtn, imageGroup, imageHint,
          imageView, lookHintGroup, previewView, titleView, userAvatar);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, which is
    // easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
