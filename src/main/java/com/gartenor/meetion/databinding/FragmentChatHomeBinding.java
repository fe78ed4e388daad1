/*
 * Gives typed access to the chat home layout: a RelativeLayout root holding a divider view, a
 * TabLayout, two title images, a TitleView and a ViewPager2. Callers either go through inflate,
 * which ends in bind, or pass an already inflated root straight to bind. bind must find all six
 * children before it builds the object, so every public field is set once and is never null; if
 * any is absent it throws instead of returning.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View homeLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleClear;

  @NonNull
  public final ImageView titleNotification;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentChatHomeBinding(@NonNull RelativeLayout rootView, @NonNull View homeLine,
      @NonNull TabLayout tabLayout, @NonNull ImageView titleClear,
      @NonNull ImageView titleNotification, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeLine = homeLine;
    this.tabLayout = tabLayout;
    this.titleClear = titleClear;
    this.titleNotification = titleNotification;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is forced
    // off here and done by hand below, so bind always gets the layout's own root rather than the
    // parent. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out leaves it at the first missing child; if
    // tabLayout is absent, the lookups stop there and the message names tabLayout, not a later
    // view.
    missingId: {
      id = R.id.home_line;
      View homeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeLine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleClear;
      ImageView titleClear = ViewBindings.findChildViewById(rootView, id);
      if (titleClear == null) {
        break missingId;
      }

      id = R.id.titleNotification;
      ImageView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChatHomeBinding((RelativeLayout) rootView, homeLine, tabLayout,
          titleClear, titleNotification, titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
