/*
 * Binds the set-group-manager layout: a LinearLayout root with eight required children. They cover
 * the owner row (face image, name, label), the manager label and RecyclerView list, an add-manager
 * row and a title bar. Both inflate overloads inflate R.layout.activity_set_group_manager and
 * delegate to bind, so every caller gets the same checks. bind looks up the eight children in a
 * fixed order, stops at the first absent one and throws with its resource name; only a complete
 * set produces an instance. The fields are final, so a binding refers to one view tree for its
 * whole life.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivitySetGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout setGroupManagerAddManager;

  @NonNull
  public final LinearLayout setGroupManagerGroupOwner;

  @NonNull
  public final TextView setGroupManagerManagerLabel;

  @NonNull
  public final RecyclerView setGroupManagerManagerList;

  /**
   * The layout must place a ShadeImageView at this id. If it holds another view class, assigning
   * the lookup result throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final ShadeImageView setGroupManagerOwnerFace;

  @NonNull
  public final TextView setGroupManagerOwnerLabel;

  @NonNull
  public final TextView setGroupManagerOwnerName;

  @NonNull
  public final TitleBarLayout setGroupManagerTitleBar;

  private ActivitySetGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setGroupManagerAddManager,
      @NonNull LinearLayout setGroupManagerGroupOwner,
      @NonNull TextView setGroupManagerManagerLabel,
      @NonNull RecyclerView setGroupManagerManagerList,
      @NonNull ShadeImageView setGroupManagerOwnerFace,
      @NonNull TextView setGroupManagerOwnerLabel, @NonNull TextView setGroupManagerOwnerName,
      @NonNull TitleBarLayout setGroupManagerTitleBar) {
    this.rootView = rootView;
    this.setGroupManagerAddManager = setGroupManagerAddManager;
    this.setGroupManagerGroupOwner = setGroupManagerGroupOwner;
    this.setGroupManagerManagerLabel = setGroupManagerManagerLabel;
    this.setGroupManagerManagerList = setGroupManagerManagerList;
    this.setGroupManagerOwnerFace = setGroupManagerOwnerFace;
    this.setGroupManagerOwnerLabel = setGroupManagerOwnerLabel;
    this.setGroupManagerOwnerName = setGroupManagerOwnerName;
    this.setGroupManagerTitleBar = setGroupManagerTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is updated before each of the eight lookups. Say the first four exist and
      // set_group_manager_owner_face is missing: the break leaves id equal to that face id, and
      // the message names it.
      id = R.id.set_group_manager_add_manager;
      LinearLayout setGroupManagerAddManager = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerAddManager == null) {
        break missingId;
      }

      id = R.id.set_group_manager_group_owner;
      LinearLayout setGroupManagerGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerGroupOwner == null) {
        break missingId;
      }

      id = R.id.set_group_manager_manager_label;
      TextView setGroupManagerManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerManagerLabel == null) {
        break missingId;
      }

      id = R.id.set_group_manager_manager_list;
      // The lookup result is assigned to the declared type, so a view of another class at this id
      // throws ClassCastException rather than breaking out.
      RecyclerView setGroupManagerManagerList = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerManagerList == null) {
        break missingId;
      }

      id = R.id.set_group_manager_owner_face;
      ShadeImageView setGroupManagerOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerOwnerFace == null) {
        break missingId;
      }

      id = R.id.set_group_manager_owner_label;
      TextView setGroupManagerOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerOwnerLabel == null) {
        break missingId;
      }

      id = R.id.set_group_manager_owner_name;
      TextView setGroupManagerOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerOwnerName == null) {
        break missingId;
      }

      id = R.id.set_group_manager_title_bar;
      TitleBarLayout setGroupManagerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerTitleBar == null) {
        break missingId;
      }

      // All eight children were found. The cast requires the layout root to be a LinearLayout.
      return new ActivitySetGroupManagerBinding((LinearLayout) rootView,
          setGroupManagerAddManager, setGroupManagerGroupOwner, setGroupManagerManagerLabel,
          setGroupManagerManagerList, setGroupManagerOwnerFace, setGroupManagerOwnerLabel,
          setGroupManagerOwnerName, setGroupManagerTitleBar);
    }
    // Reached only through a break, so id is always the id of an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
