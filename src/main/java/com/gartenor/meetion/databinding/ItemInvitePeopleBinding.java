/*
 * Binds the item_invite_people layout, whose root is a LinearLayout holding three text views and a
 * nested LinearLayout. Both inflate overloads route into bind. bind looks up the four children by
 * id and stores them, and the public fields then give direct access. bind can also wrap a root
 * inflated elsewhere, as long as its type and ids match.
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

import com.gartenor.meetion.R;

/**
 * The constructor is private and reached only from bind after every lookup succeeds, so no field
 * is left null.
 */
public final class ItemInvitePeopleBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings, this root is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextMoney;

  @NonNull
  public final TextView itemTextTime;

  @NonNull
  public final TextView itemTextUser;

  /**
   * The nested LinearLayout is found by id, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout itemTitleGroup;

  private ItemInvitePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTextMoney, @NonNull TextView itemTextTime,
      @NonNull TextView itemTextUser, @NonNull LinearLayout itemTitleGroup) {
    this.rootView = rootView;
    this.itemTextMoney = itemTextMoney;
    this.itemTextTime = itemTextTime;
    this.itemTextUser = itemTextUser;
    this.itemTitleGroup = itemTitleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, root layout attributes cannot be resolved against any container.
   */
  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind must
    // receive.
    View root = inflater.inflate(R.layout.item_invite_people, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is item_text_money, item_text_time, item_text_user, item_title_group. The
   * first missing id stops the search and is the one named, for example R.id.item_text_user if the
   * first two exist.
   */
  @NonNull
  public static ItemInvitePeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_text_money;
      TextView itemTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTextMoney == null) {
        break missingId;
      }

      id = R.id.item_text_time;
      TextView itemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTime == null) {
        break missingId;
      }

      id = R.id.item_text_user;
      TextView itemTextUser = ViewBindings.findChildViewById(rootView, id);
      if (itemTextUser == null) {
        break missingId;
      }

      id = R.id.item_title_group;
      LinearLayout itemTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleGroup == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInvitePeopleBinding((LinearLayout) rootView, itemTextMoney, itemTextTime,
          itemTextUser, itemTitleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
