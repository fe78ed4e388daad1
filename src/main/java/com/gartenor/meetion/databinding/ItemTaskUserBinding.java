/*
 * Holds references into the item_task_user layout beneath a RelativeLayout root: an avatar
 * ImageView, two LinearLayout groups, five TextViews, and four plain View fields named line to
 * line3. Construction always goes through bind, which both inflate overloads call after building
 * the tree; the private constructor only stores what bind found. Every field is required, so a
 * layout missing any of the twelve IDs cannot yield a binding.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemTaskUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final LinearLayout itemGroup1;

  @NonNull
  public final LinearLayout itemGroup2;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTask;

  @NonNull
  public final TextView itemTodayPoint;

  @NonNull
  public final TextView itemTodayTask;

  /**
   * The four line fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemTaskUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull LinearLayout itemGroup1, @NonNull LinearLayout itemGroup2,
      @NonNull TextView itemNickname, @NonNull TextView itemPoint, @NonNull TextView itemTask,
      @NonNull TextView itemTodayPoint, @NonNull TextView itemTodayTask, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemGroup1 = itemGroup1;
    this.itemGroup2 = itemGroup2;
    this.itemNickname = itemNickname;
    this.itemPoint = itemPoint;
    this.itemTask = itemTask;
    this.itemTodayPoint = itemTodayPoint;
    this.itemTodayTask = itemTodayTask;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: LayoutInflater drops the root's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout_ attributes of the root. The
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // A failed lookup breaks out with id still holding that child's ID. The search order runs
    // item_avatar, item_group1, item_group2, the five text views, then line to line3, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_group1;
      LinearLayout itemGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup1 == null) {
        break missingId;
      }

      id = R.id.item_group2;
      LinearLayout itemGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup2 == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_task;
      TextView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.item_today_point;
      TextView itemTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayPoint == null) {
        break missingId;
      }

      id = R.id.item_today_task;
      TextView itemTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayTask == null) {
        break missingId;
      }

      // These IDs are searched below rootView, not on rootView itself, so the root cannot stand in
      // for line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // All twelve children exist at this point; casting the root assumes item_task_user starts
      // with a RelativeLayout.
      return new ItemTaskUserBinding((RelativeLayout) rootView, itemAvatar, itemGroup1, itemGroup2,
          itemNickname, itemPoint, itemTask, itemTodayPoint, itemTodayTask, line, line1, line2,
          line3);
    }
    // Example: if only line2 is absent, every earlier lookup succeeds, id holds R.id.line2, and
    // the thrown message ends with its resource name, id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
