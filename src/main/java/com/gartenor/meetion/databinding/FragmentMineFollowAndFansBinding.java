/*
 * Binds the fragment_mine_follow_and_fans tree by finding four child views by id in a fixed order.
 * It fails with the first missing one. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then delegate to bind. The returned object holds direct
 * references to the views, so callers reach them without further lookups.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartenor.meetion.R;
import com.selsavel.tools.weight.title.TitleView;

/**
 * View binding for fragment_mine_follow_and_fans: title bar, search box (searchGroup) and the page under them.
 */
public final class FragmentMineFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMineFollowAndFansBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout searchGroup, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchGroup = searchGroup;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the root that bind casts equal to the layout's LinearLayout. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mine_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFollowAndFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order editText, searchGroup, titleView, viewPager. If two are
      // missing, for example searchGroup and viewPager, only searchGroup is named in the
      // exception.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The result is assigned to a TitleView variable, so a view with this id of another type
      // throws ClassCastException instead of taking the missing-id path.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here. A tree whose root is not a LinearLayout fails at this point, even
      // when all four children exist.
      return new FragmentMineFollowAndFansBinding((LinearLayout) rootView, editText, searchGroup,
          titleView, viewPager);
    }
    // When the jump happens, id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
