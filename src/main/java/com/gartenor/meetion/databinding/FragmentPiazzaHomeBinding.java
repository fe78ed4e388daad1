/*
 * Holds typed references to the views of the piazza home layout: a RelativeLayout root with an
 * image, a tab strip, a title bar and a ViewPager2. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every child by id and builds the binding only when all four
 * are found.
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

public final class FragmentPiazzaHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView piazzaSex;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPiazzaHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView piazzaSex,
      @NonNull TabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.piazzaSex = piazzaSex;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiazzaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiazzaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so passing true for attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_piazza_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiazzaHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a miss breaks out of the block with id still
    // naming the absent view.
    missingId: {
      id = R.id.piazza_sex;
      ImageView piazzaSex = ViewBindings.findChildViewById(rootView, id);
      if (piazzaSex == null) {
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentPiazzaHomeBinding((RelativeLayout) rootView, piazzaSex, tabLayout,
          titleView, viewPager);
    }
    // Turns the id into its full resource name for the message; for example, a failed tabLayout
    // lookup reports the resource name of R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
