/*
 * Gives typed references to the views of the fragment_issue_dynamic layout. The inflate overloads
 * inflate that layout and pass its root to bind; callers that already hold an inflated root call
 * bind directly. bind looks up each required child by id in a fixed order and builds the binding
 * only when every lookup succeeds. If a lookup fails, it stops there and throws, naming that id.
 * The layout root is reached two ways: through getRoot and through the public bottomGroup field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

/**
 * Only bind can build an instance, because the constructor is private; each field is assigned once
 * and never changes.
 */
public final class FragmentIssueDynamicBinding implements ViewBinding {
  /**
   * This is the same object as bottomGroup, because bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeRelativeLayout editTextGroup;

  @NonNull
  public final ImageView issueAddressClear;

  @NonNull
  public final TextView issueAddressTv;

  @NonNull
  public final ShapeTextView issueTopicTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView titleMenu;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userPrivate;

  private FragmentIssueDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomGroup, @NonNull EditText editText,
      @NonNull ShapeRelativeLayout editTextGroup, @NonNull ImageView issueAddressClear,
      @NonNull TextView issueAddressTv, @NonNull ShapeTextView issueTopicTv,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView titleMenu,
      @NonNull TitleView titleView, @NonNull ImageView userAvatar,
      @NonNull TextView userNickname, @NonNull TextView userPrivate) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.editText = editText;
    this.editTextGroup = editTextGroup;
    this.issueAddressClear = issueAddressClear;
    this.issueAddressTv = issueAddressTv;
    this.issueTopicTv = issueTopicTv;
    this.recyclerView = recyclerView;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userPrivate = userPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With false,
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_issue_dynamic, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueDynamicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // The root itself serves as bottomGroup and is not searched for by id. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout bottomGroup = (RelativeLayout) rootView;

      id = R.id.editText;
      // findChildViewById searches the root's descendants for this id; null means the inflated
      // tree has no such view.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextGroup;
      ShapeRelativeLayout editTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTextGroup == null) {
        break missingId;
      }

      id = R.id.issueAddressClear;
      ImageView issueAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (issueAddressClear == null) {
        break missingId;
      }

      id = R.id.issueAddressTv;
      TextView issueAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (issueAddressTv == null) {
        break missingId;
      }

      id = R.id.issueTopicTv;
      ShapeTextView issueTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTopicTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      ShapeTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.userPrivate;
      TextView userPrivate = ViewBindings.findChildViewById(rootView, id);
      if (userPrivate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new FragmentIssueDynamicBinding((RelativeLayout) rootView, bottomGroup, editText,
          editTextGroup, issueAddressClear, issueAddressTv, issueTopicTv, recyclerView, titleMenu,
          titleView, userAvatar, userNickname, userPrivate);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only userPrivate is absent, id still holds R.id.userPrivate and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
