/*
 * Binds the cos child bottom layout, a FrameLayout root holding a background view and a
 * LinearLayout group with close, delete and replace TextViews. inflate builds the tree and hands
 * it to bind, which resolves all five children by id in declaration order before constructing the
 * binding. The first child that cannot be found stops the lookups and raises a
 * NullPointerException with its resource name, so a returned binding never has a null field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentCosChildBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView cosDeleteBtn;

  @NonNull
  public final TextView cosReplaceBtn;

  @NonNull
  public final View dialogBackground;

  private FragmentCosChildBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView closeBtn,
      @NonNull TextView cosDeleteBtn, @NonNull TextView cosReplaceBtn,
      @NonNull View dialogBackground) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.closeBtn = closeBtn;
    this.cosDeleteBtn = cosDeleteBtn;
    this.cosReplaceBtn = cosReplaceBtn;
    this.dialogBackground = dialogBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCosChildBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCosChildBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the separate addView means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cos_child_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCosChildBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still names the failing view; if
    // cosDeleteBtn were absent, cosReplaceBtn and dialogBackground would not be searched and the
    // error would cite cosDeleteBtn.
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cosDeleteBtn;
      TextView cosDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cosDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cosReplaceBtn;
      TextView cosReplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (cosReplaceBtn == null) {
        break missingId;
      }

      id = R.id.dialogBackground;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      // All five children were found; the root must be a FrameLayout for this cast to succeed.
      return new FragmentCosChildBottomBinding((FrameLayout) rootView, bottomGroup, closeBtn,
          cosDeleteBtn, cosReplaceBtn, dialogBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
