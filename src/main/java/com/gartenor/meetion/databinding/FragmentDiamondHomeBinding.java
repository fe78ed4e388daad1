/*
 * Gives typed access to the views of the fragment_diamond_home layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be used alone on a view tree inflated elsewhere. bind looks up each required child by
 * id in a fixed order. It then either builds the binding with every reference set or throws, so a
 * binding never exists with a missing view. The public fields are final and set once, so callers
 * read them directly for the life of the binding.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiamondHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalTextview autoScrollTextview;

  @NonNull
  public final CardView autoScrollTextviewGroup;

  @NonNull
  public final ImageView diamondHomeBg;

  @NonNull
  public final TextView diamondNum;

  @NonNull
  public final TextView payAgreement;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView titleMenu;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentDiamondHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalTextview autoScrollTextview, @NonNull CardView autoScrollTextviewGroup,
      @NonNull ImageView diamondHomeBg, @NonNull TextView diamondNum,
      @NonNull TextView payAgreement, @NonNull TextView payBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView titleMenu,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.autoScrollTextview = autoScrollTextview;
    this.autoScrollTextviewGroup = autoScrollTextviewGroup;
    this.diamondHomeBg = diamondHomeBg;
    this.diamondNum = diamondNum;
    this.payAgreement = payAgreement;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns the layout root itself.
    // The parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_diamond_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path; success leaves
    // by the return at its end.
    missingId: {
      id = R.id.autoScrollTextview;
      VerticalTextview autoScrollTextview = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollTextview == null) {
        break missingId;
      }

      id = R.id.autoScrollTextviewGroup;
      CardView autoScrollTextviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollTextviewGroup == null) {
        break missingId;
      }

      id = R.id.diamond_home_bg;
      ImageView diamondHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondHomeBg == null) {
        break missingId;
      }

      id = R.id.diamondNum;
      TextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.payAgreement;
      TextView payAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payAgreement == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      ImageView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentDiamondHomeBinding((RelativeLayout) rootView, autoScrollTextview,
          autoScrollTextviewGroup, diamondHomeBg, diamondNum, payAgreement, payBtn, recyclerView,
          smartRefreshLayout, titleMenu, titleView);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing payBtn
    // gives a name ending in id/payBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
