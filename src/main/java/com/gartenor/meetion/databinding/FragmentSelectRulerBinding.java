/*
 * Holds the five named children of the select-ruler layout, a ruler view, its content text, cancel
 * and submit buttons and the bottomGroup container, under a RelativeLayout root. inflate always
 * inflates without attaching, optionally adds the view to the parent and then calls bind. bind
 * resolves the children in declaration order and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name. Only when all five resolve does it construct
 * the binding.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;
import com.gartenor.meetion.weight.RulerView;

public final class FragmentSelectRulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView rulerContent;

  @NonNull
  public final RulerView rulerView;

  private FragmentSelectRulerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull TextView rulerContent, @NonNull RulerView rulerView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rulerContent = rulerContent;
    this.rulerView = rulerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching happens afterwards with
    // addView, so bind never sees the parent.
    View root = inflater.inflate(R.layout.fragment_select_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRulerBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this block skips the constructor and falls through to the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rulerContent;
      TextView rulerContent = ViewBindings.findChildViewById(rootView, id);
      if (rulerContent == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new FragmentSelectRulerBinding((RelativeLayout) rootView, bottomGroup, btnCancel,
          btnSubmit, rulerContent, rulerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
