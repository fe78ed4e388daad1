/*
 * Wraps the group-management screen's layout. It inflates R.layout.activity_group_manager, or
 * takes a view that is already inflated, then finds five required children and keeps them as final
 * fields next to the root LinearLayout. Both inflate overloads end in bind, so bind is the only
 * place lookups happen and the only place a missing view becomes an exception naming its resource
 * id. Callers then reach the title bar, the mute-all and set-manager rows, the add-mute-member row
 * and the muted-member RecyclerView directly through the fields.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupManageAddMuteMember;

  @NonNull
  public final LineControllerView groupManageMuteAll;

  @NonNull
  public final RecyclerView groupManageMutedMemberList;

  @NonNull
  public final LineControllerView groupManageSetManager;

  @NonNull
  public final TitleBarLayout groupManageTitleBar;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManageAddMuteMember, @NonNull LineControllerView groupManageMuteAll,
      @NonNull RecyclerView groupManageMutedMemberList,
      @NonNull LineControllerView groupManageSetManager, @NonNull TitleBarLayout groupManageTitleBar) {
    this.rootView = rootView;
    this.groupManageAddMuteMember = groupManageAddMuteMember;
    this.groupManageMuteAll = groupManageMuteAll;
    this.groupManageMutedMemberList = groupManageMutedMemberList;
    this.groupManageSetManager = groupManageSetManager;
    this.groupManageTitleBar = groupManageTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against.
    // Use the three-argument form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so it builds layout params from parent
    // without adding the view; the add happens below instead. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed. For example, if this row exists but group_manage_mute_all does not, the message
      // names the mute-all id.
      id = R.id.group_manage_add_mute_member;
      LinearLayout groupManageAddMuteMember = ViewBindings.findChildViewById(rootView, id);
      if (groupManageAddMuteMember == null) {
        break missingId;
      }

      id = R.id.group_manage_mute_all;
      LineControllerView groupManageMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (groupManageMuteAll == null) {
        break missingId;
      }

      id = R.id.group_manage_muted_member_list;
      RecyclerView groupManageMutedMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupManageMutedMemberList == null) {
        break missingId;
      }

      id = R.id.group_manage_set_manager;
      LineControllerView groupManageSetManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManageSetManager == null) {
        break missingId;
      }

      id = R.id.group_manage_title_bar;
      TitleBarLayout groupManageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupManageTitleBar == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityGroupManagerBinding((LinearLayout) rootView, groupManageAddMuteMember,
          groupManageMuteAll, groupManageMutedMemberList, groupManageSetManager,
          groupManageTitleBar);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
