/*
 * Binds the fragment_open_red_packet_head layout, a RelativeLayout root, to thirteen typed views:
 * eleven TextViews, ImageViews and a nested RelativeLayout, plus a ShapeTextView. inflate routes
 * to bind, which resolves the views one by one in a fixed order. A miss leaves the block with that
 * view's id and turns it into an exception. The returned binding therefore always has all thirteen
 * fields non-null. The private constructor only stores the found views; the class keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentOpenRedPacketHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final ImageView packetAvatar;

  @NonNull
  public final TextView packetNickname;

  @NonNull
  public final TextView packetNum;

  @NonNull
  public final ImageView packetOpenBtn;

  @NonNull
  public final TextView packetOpenDiamond;

  @NonNull
  public final TextView packetOpenDiamondHint;

  @NonNull
  public final RelativeLayout packetOpenGroup;

  @NonNull
  public final TextView packetOpenHint;

  @NonNull
  public final TextView packetOpenTitle;

  @NonNull
  public final TextView packetQuestion;

  @NonNull
  public final ShapeTextView packetSendBtn;

  @NonNull
  public final TextView packetTitle;

  /**
   * Called only from bind, after every view has been found. It assigns each parameter to the field
   * of the same name.
   */
  private FragmentOpenRedPacketHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomHint, @NonNull ImageView packetAvatar,
      @NonNull TextView packetNickname, @NonNull TextView packetNum,
      @NonNull ImageView packetOpenBtn, @NonNull TextView packetOpenDiamond,
      @NonNull TextView packetOpenDiamondHint, @NonNull RelativeLayout packetOpenGroup,
      @NonNull TextView packetOpenHint, @NonNull TextView packetOpenTitle,
      @NonNull TextView packetQuestion, @NonNull ShapeTextView packetSendBtn,
      @NonNull TextView packetTitle) {
    this.rootView = rootView;
    this.bottomHint = bottomHint;
    this.packetAvatar = packetAvatar;
    this.packetNickname = packetNickname;
    this.packetNum = packetNum;
    this.packetOpenBtn = packetOpenBtn;
    this.packetOpenDiamond = packetOpenDiamond;
    this.packetOpenDiamondHint = packetOpenDiamondHint;
    this.packetOpenGroup = packetOpenGroup;
    this.packetOpenHint = packetOpenHint;
    this.packetOpenTitle = packetOpenTitle;
    this.packetQuestion = packetQuestion;
    this.packetSendBtn = packetSendBtn;
    this.packetTitle = packetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenRedPacketHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenRedPacketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs first. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_red_packet_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenRedPacketHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below. For example, if packet_open_group is missing, the seven
    // views found before it are discarded and id stays R.id.packet_open_group. The exception names
    // that entry even when later views are missing as well.
    missingId: {
      id = R.id.bottom_hint;
      TextView bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.packet_avatar;
      ImageView packetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (packetAvatar == null) {
        break missingId;
      }

      id = R.id.packet_nickname;
      TextView packetNickname = ViewBindings.findChildViewById(rootView, id);
      if (packetNickname == null) {
        break missingId;
      }

      // This id is written packetNum, unlike its snake_case neighbours; the layout must declare
      // that exact name.
      id = R.id.packetNum;
      TextView packetNum = ViewBindings.findChildViewById(rootView, id);
      if (packetNum == null) {
        break missingId;
      }

      id = R.id.packet_open_btn;
      ImageView packetOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenBtn == null) {
        break missingId;
      }

      id = R.id.packet_open_diamond;
      TextView packetOpenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenDiamond == null) {
        break missingId;
      }

      id = R.id.packet_open_diamond_hint;
      TextView packetOpenDiamondHint = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenDiamondHint == null) {
        break missingId;
      }

      // The group is a RelativeLayout; the lookup's generic return type is not checked against the
      // class of the view.
      id = R.id.packet_open_group;
      RelativeLayout packetOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenGroup == null) {
        break missingId;
      }

      id = R.id.packet_open_hint;
      TextView packetOpenHint = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenHint == null) {
        break missingId;
      }

      id = R.id.packet_open_title;
      TextView packetOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenTitle == null) {
        break missingId;
      }

      id = R.id.packet_question;
      TextView packetQuestion = ViewBindings.findChildViewById(rootView, id);
      if (packetQuestion == null) {
        break missingId;
      }

      id = R.id.packet_send_btn;
      ShapeTextView packetSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (packetSendBtn == null) {
        break missingId;
      }

      id = R.id.packet_title;
      TextView packetTitle = ViewBindings.findChildViewById(rootView, id);
      if (packetTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws a ClassCastException. The arguments
      // must follow the constructor's parameter order exactly. Many of them are TextViews, so
      // swapping two would still compile but wire the wrong views.
      return new FragmentOpenRedPacketHeadBinding((RelativeLayout) rootView, bottomHint,
          packetAvatar, packetNickname, packetNum, packetOpenBtn, packetOpenDiamond,
          packetOpenDiamondHint, packetOpenGroup, packetOpenHint, packetOpenTitle, packetQuestion,
          packetSendBtn, packetTitle);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
