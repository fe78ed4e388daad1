/*
 * Wraps the fragment_vip_home layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id,
 * stops at the first one absent and throws naming it, and otherwise builds the binding once with
 * every view in place. The fields are final and set only in the private constructor, so a binding
 * never changes which views it points to. getRoot hands back the layout's top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnPayVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView vipAvatar;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipUserName;

  private FragmentVipHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnPayVip, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewVip, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleView, @NonNull ImageView vipAvatar, @NonNull TextView vipTime,
      @NonNull TextView vipUserName) {
    this.rootView = rootView;
    this.btnPayVip = btnPayVip;
    this.recyclerView = recyclerView;
    this.recyclerViewVip = recyclerViewVip;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.vipAvatar = vipAvatar;
    this.vipTime = vipTime;
    this.vipUserName = vipUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no parent layout params and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attaching to the next step. It also keeps the returned view as the
    // layout's own root rather than the parent, which bind needs. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order. For example, if btnPayVip is found but recyclerView is
    // not, id still holds R.id.recyclerView when the block is left, the later six views are never
    // looked up, and the exception names recyclerView.
    missingId: {
      id = R.id.btnPayVip;
      ShapeTextView btnPayVip = ViewBindings.findChildViewById(rootView, id);
      if (btnPayVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewVip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vipAvatar;
      ImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vipUserName;
      TextView vipUserName = ViewBindings.findChildViewById(rootView, id);
      if (vipUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentVipHomeBinding((RelativeLayout) rootView, btnPayVip, recyclerView,
          recyclerViewVip, smartRefreshLayout, titleView, vipAvatar, vipTime, vipUserName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
