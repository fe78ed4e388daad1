/*
 * Inflates the activity_love_book layout and holds typed references to its LinearLayout root,
 * TabLayout, TitleView and ViewPager2. Both inflate overloads end in bind, which looks up each
 * child by id. If a child is missing, bind throws a NullPointerException naming the first one
 * missing, so a built binding always holds all three views.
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

import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;
import com.selsavel.tools.weight.title.TitleView;

/**
 * View binding for activity_love_book: title bar, tabs and the pager under them.
 */
public final class ActivityLoveBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLoveBookBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static ActivityLoveBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. The view is attached
    // by hand below when asked.
    View root = inflater.inflate(R.layout.activity_love_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveBookBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id pointing at the
    // missing view.
    missingId: {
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

      // The root is cast to LinearLayout, so calling bind on a view of another type throws
      // ClassCastException.
      return new ActivityLoveBookBinding((LinearLayout) rootView, tabLayout, titleView, viewPager);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.gartenor.meetion:id/viewPager" when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
