/*
 * Gives typed access to the fragment_day_new_user layout: a LinearLayout root plus fifteen child
 * views of TextView, LinearLayout, ImageView, RelativeLayout and TitleView types. inflate always
 * inflates unattached and then hands the root to bind, which looks up every child by id and builds
 * the instance only if all fifteen are found. The fields are final and set only by the private
 * constructor, so an instance never holds a missing view; a layout lacking any of these ids makes
 * bind throw instead of returning.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentDayNewUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelectAll;

  @NonNull
  public final TextView itemSelectBoy;

  @NonNull
  public final LinearLayout itemSelectBoyGroup;

  @NonNull
  public final TextView itemSelectGirl;

  @NonNull
  public final LinearLayout itemSelectGirlGroup;

  @NonNull
  public final LinearLayout itemSelectGroup;

  @NonNull
  public final ImageView itemTitleSelect;

  @NonNull
  public final ImageView itemTitleSelectBoy;

  @NonNull
  public final ImageView itemTitleSelectGirl;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView titleTimeDown;

  @NonNull
  public final TextView titleTimeUp;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so the only way to build an instance is through bind once every lookup has succeeded.
   */
  private FragmentDayNewUserBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSelectAll,
      @NonNull TextView itemSelectBoy, @NonNull LinearLayout itemSelectBoyGroup,
      @NonNull TextView itemSelectGirl, @NonNull LinearLayout itemSelectGirlGroup,
      @NonNull LinearLayout itemSelectGroup, @NonNull ImageView itemTitleSelect,
      @NonNull ImageView itemTitleSelectBoy, @NonNull ImageView itemTitleSelectGirl,
      @NonNull TextView sendBtn, @NonNull RelativeLayout titleGroup, @NonNull TextView titleTime,
      @NonNull TextView titleTimeDown, @NonNull TextView titleTimeUp,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.itemSelectAll = itemSelectAll;
    this.itemSelectBoy = itemSelectBoy;
    this.itemSelectBoyGroup = itemSelectBoyGroup;
    this.itemSelectGirl = itemSelectGirl;
    this.itemSelectGirlGroup = itemSelectGirlGroup;
    this.itemSelectGroup = itemSelectGroup;
    this.itemTitleSelect = itemTitleSelect;
    this.itemTitleSelectBoy = itemTitleSelectBoy;
    this.itemTitleSelectGirl = itemTitleSelectGirl;
    this.sendBtn = sendBtn;
    this.titleGroup = titleGroup;
    this.titleTime = titleTime;
    this.titleTimeDown = titleTimeDown;
    this.titleTimeUp = titleTimeUp;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so addView is never called and the null parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent's addView runs only when asked; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_day_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayNewUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // id is reassigned before each lookup, so at any break it holds the id that failed; the
    // lookups run in this fixed order and the first absent view is the one reported, so if both
    // sendBtn and titleView are missing the error names sendBtn's id.
    missingId: {
      id = R.id.item_select_all;
      TextView itemSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAll == null) {
        break missingId;
      }

      id = R.id.item_select_boy;
      TextView itemSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBoy == null) {
        break missingId;
      }

      id = R.id.item_select_boy_group;
      LinearLayout itemSelectBoyGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBoyGroup == null) {
        break missingId;
      }

      id = R.id.item_select_girl;
      TextView itemSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGirl == null) {
        break missingId;
      }

      id = R.id.item_select_girl_group;
      LinearLayout itemSelectGirlGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGirlGroup == null) {
        break missingId;
      }

      id = R.id.item_select_group;
      LinearLayout itemSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGroup == null) {
        break missingId;
      }

      id = R.id.item_title_select;
      ImageView itemTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelect == null) {
        break missingId;
      }

      id = R.id.item_title_select_boy;
      ImageView itemTitleSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelectBoy == null) {
        break missingId;
      }

      id = R.id.item_title_select_girl;
      ImageView itemTitleSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelectGirl == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      RelativeLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.titleTimeDown;
      TextView titleTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeDown == null) {
        break missingId;
      }

      id = R.id.titleTimeUp;
      TextView titleTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeUp == null) {
        break missingId;
      }

      // The last check, so a missing TitleView is reported only when every earlier view exists.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentDayNewUserBinding((LinearLayout) rootView, itemSelectAll, itemSelectBoy,
          itemSelectBoyGroup, itemSelectGirl, itemSelectGirlGroup, itemSelectGroup, itemTitleSelect,
          itemTitleSelectBoy, itemTitleSelectGirl, sendBtn, titleGroup, titleTime, titleTimeDown,
          titleTimeUp, titleView);
    }
    // The label missingId and this local share a name without conflict, since Java keeps labels
    // apart from variables; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the resource name of
    // R.id.titleTime when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
