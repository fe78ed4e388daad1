/*
 * Holds the five required child views of the fragment_adventure_rule layout under a FrameLayout
 * root: a bottom LinearLayout group, an ImageView close button, two ShapeTextView buttons and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind resolves the
 * children in a fixed order and builds the holder only after all five lookups succeed.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentAdventureRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnInvite;

  @NonNull
  public final ShapeTextView btnSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAdventureRuleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull ImageView btnClose,
      @NonNull ShapeTextView btnInvite, @NonNull ShapeTextView btnSwitch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnClose = btnClose;
    this.btnInvite = btnInvite;
    this.btnSwitch = btnSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventureRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventureRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adventure_rule, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventureRuleBinding bind(@NonNull View rootView) {
    // id names the first required view that was not found
    int id;
    // Lookups run in declaration order and stop at the first miss, so a single exception reports
    // just one missing view. If btnClose and btnSwitch were both absent, the exception would name
    // btnClose because it is checked first.
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ShapeTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ShapeTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAdventureRuleBinding((FrameLayout) rootView, bottomGroup, btnClose,
          btnInvite, btnSwitch, recyclerView);
    }
    // getResourceName turns the int id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
