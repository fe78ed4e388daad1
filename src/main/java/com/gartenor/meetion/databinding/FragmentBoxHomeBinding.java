/*
 * Holds typed references to the box home layout's LinearLayout root and its four required
 * children, found by ID without data binding. inflate creates the view tree and hands it to bind.
 * bind looks up each child in a fixed order and throws as soon as one is absent, so a binding that
 * is returned always has every field set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBoxHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView boxManager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBoxHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView boxManager, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.boxManager = boxManager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied, but attaching happens separately
    // below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_box_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path can name the first ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.boxManager;
      ShapeTextView boxManager = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the constructor and goes straight to the throw
      // below.
      if (boxManager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentBoxHomeBinding((LinearLayout) rootView, boxManager, tabLayout, titleView,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
