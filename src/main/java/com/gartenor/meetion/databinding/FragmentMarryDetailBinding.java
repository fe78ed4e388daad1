/*
 * Holds typed references to a LinearLayout root and three of its child views. inflate builds the
 * view tree and hands it to bind, which looks up each child by id and throws as soon as one is
 * absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentMarryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView marryChat;

  @NonNull
  public final ImageView marryMenu;

  @NonNull
  public final TitleView titleView;

  private FragmentMarryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView marryChat, @NonNull ImageView marryMenu,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.marryChat = marryChat;
    this.marryMenu = marryMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the root as the inflated layout
    // itself, which bind needs; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_marry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id, skipping the constructor.
    missingId: {
      id = R.id.marry_chat;
      ShapeTextView marryChat = ViewBindings.findChildViewById(rootView, id);
      if (marryChat == null) {
        break missingId;
      }

      id = R.id.marry_menu;
      ImageView marryMenu = ViewBindings.findChildViewById(rootView, id);
      if (marryMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMarryDetailBinding((LinearLayout) rootView, marryChat, marryMenu,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if marry_menu is absent the exception names it, even when titleView is missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
