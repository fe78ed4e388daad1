/*
 * Binds the chat pay settings layout: a LinearLayout root with a hint TextView and four ItemLayout
 * rows, a video row and a voice row, each paired with a price row. Callers obtain it through
 * inflate, which feeds the new tree to bind, or call bind on an existing root. bind resolves all
 * five children by id, in declaration order, before building the object, so no public field is
 * ever null; a missing child aborts with a NullPointerException carrying its resource name.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;

public final class FragmentChatPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSettingHint;

  @NonNull
  public final ItemLayout itemLayoutVideo;

  @NonNull
  public final ItemLayout itemLayoutVideoPrice;

  @NonNull
  public final ItemLayout itemLayoutVoice;

  @NonNull
  public final ItemLayout itemLayoutVoicePrice;

  private FragmentChatPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatSettingHint, @NonNull ItemLayout itemLayoutVideo,
      @NonNull ItemLayout itemLayoutVideoPrice, @NonNull ItemLayout itemLayoutVoice,
      @NonNull ItemLayout itemLayoutVoicePrice) {
    this.rootView = rootView;
    this.chatSettingHint = chatSettingHint;
    this.itemLayoutVideo = itemLayoutVideo;
    this.itemLayoutVideoPrice = itemLayoutVideoPrice;
    this.itemLayoutVoice = itemLayoutVoice;
    this.itemLayoutVoicePrice = itemLayoutVoicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens separately afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id; if itemLayout_video_price
    // were missing, the later voice rows would not be searched and the message would name
    // itemLayout_video_price.
    missingId: {
      id = R.id.chatSettingHint;
      TextView chatSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingHint == null) {
        break missingId;
      }

      id = R.id.itemLayout_video;
      ItemLayout itemLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutVideo == null) {
        break missingId;
      }

      id = R.id.itemLayout_video_price;
      ItemLayout itemLayoutVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutVideoPrice == null) {
        break missingId;
      }

      id = R.id.itemLayout_voice;
      ItemLayout itemLayoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutVoice == null) {
        break missingId;
      }

      id = R.id.itemLayout_voice_price;
      ItemLayout itemLayoutVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutVoicePrice == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentChatPaySettingBinding((LinearLayout) rootView, chatSettingHint,
          itemLayoutVideo, itemLayoutVideoPrice, itemLayoutVoice, itemLayoutVoicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
