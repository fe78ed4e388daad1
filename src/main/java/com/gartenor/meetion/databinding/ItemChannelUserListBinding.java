/*
 * Binds the item_channel_user_list layout: an avatar image, name and title texts, and two nested
 * RelativeLayout groups inside a RelativeLayout root. Both inflate overloads funnel into bind,
 * which looks up all five children by id. The private constructor is reached only from bind, so
 * every field of a returned binding refers to a view in the same tree. getRoot returns that root
 * typed as RelativeLayout rather than plain View.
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

import com.gartenor.meetion.R;

public final class ItemChannelUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelUserListAvatar;

  /**
   * A nested group distinct from the root. Both are RelativeLayout, but only rootView is returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout channelUserListGroup;

  @NonNull
  public final TextView channelUserListName;

  @NonNull
  public final TextView channelUserListTitle;

  @NonNull
  public final RelativeLayout channelUserListTitleGroup;

  private ItemChannelUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelUserListAvatar, @NonNull RelativeLayout channelUserListGroup,
      @NonNull TextView channelUserListName, @NonNull TextView channelUserListTitle,
      @NonNull RelativeLayout channelUserListTitleGroup) {
    this.rootView = rootView;
    this.channelUserListAvatar = channelUserListAvatar;
    this.channelUserListGroup = channelUserListGroup;
    this.channelUserListName = channelUserListName;
    this.channelUserListTitle = channelUserListTitle;
    this.channelUserListTitleGroup = channelUserListTitleGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The explicit addView below performs attachment
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUserListBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in declaration order: avatar, group, name, title, title group. id is
    // reassigned before each lookup, so the exception names the first one missing. For example, a
    // layout without channel_user_list_title skips the title group lookup and reports the title
    // id.
    missingId: {
      id = R.id.channel_user_list_avatar;
      ImageView channelUserListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (channelUserListAvatar == null) {
        break missingId;
      }

      id = R.id.channel_user_list_group;
      // findChildViewById is generic, and its result is cast to RelativeLayout at this assignment,
      // so a child with this id of another type fails with ClassCastException rather than a
      // missing-view error.
      RelativeLayout channelUserListGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelUserListGroup == null) {
        break missingId;
      }

      id = R.id.channel_user_list_name;
      TextView channelUserListName = ViewBindings.findChildViewById(rootView, id);
      if (channelUserListName == null) {
        break missingId;
      }

      id = R.id.channel_user_list_title;
      TextView channelUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelUserListTitle == null) {
        break missingId;
      }

      id = R.id.channel_user_list_title_group;
      RelativeLayout channelUserListTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelUserListTitleGroup == null) {
        break missingId;
      }

      return new ItemChannelUserListBinding((RelativeLayout) rootView, channelUserListAvatar,
          channelUserListGroup, channelUserListName, channelUserListTitle,
          channelUserListTitleGroup);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
