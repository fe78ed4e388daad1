/*
 * Holds typed references to the five named child views of the include_permission_item layout,
 * whose root is a RelativeLayout. inflate builds the layout and then runs bind on its root. bind
 * looks up each required child by id in a fixed order and throws on the first one missing, naming
 * that id. The references are final, so a binding stays tied to the one view tree it was made
 * from.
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

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class IncludePermissionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeRelativeLayout group;

  @NonNull
  public final TextView name;

  private IncludePermissionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView btnNext, @NonNull TextView content, @NonNull ShapeRelativeLayout group,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnNext = btnNext;
    this.content = content;
    this.group = group;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a parent's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterward, so the returned root is the
    // layout's own RelativeLayout rather than the parent. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.include_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump out with id still holding the id that failed, so
    // the message after the block names that exact view. For example, if btn_next is absent, id is
    // R.id.btn_next when the break happens.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      ShapeRelativeLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding on another root type throws
      // ClassCastException.
      return new IncludePermissionItemBinding((RelativeLayout) rootView, btn, btnNext, content,
          group, name);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
