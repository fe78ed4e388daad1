/*
 * Wraps the view tree of the topic fragment layout. inflate builds that tree and hands it to bind.
 * bind finds ten required descendants by id and either returns an instance holding them or throws.
 * Every field is final and assigned once in the private constructor, so the references last as
 * long as the binding and cannot be swapped; to get references into a different tree, inflate or
 * bind again.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTopicBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextLeft;

  @NonNull
  public final RecyclerView hotTopicRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topicBack;

  @NonNull
  public final LinearLayout topicGroup1;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final ShapeTextView topicTv;

  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomGroup,
      @NonNull EditText editText, @NonNull TextView editTextLeft,
      @NonNull RecyclerView hotTopicRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topicBack,
      @NonNull LinearLayout topicGroup1, @NonNull RecyclerView topicRecyclerView,
      @NonNull ShapeTextView topicTv) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.editText = editText;
    this.editTextLeft = editTextLeft;
    this.hotTopicRecyclerView = hotTopicRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topicBack = topicBack;
    this.topicGroup1 = topicGroup1;
    this.topicRecyclerView = topicRecyclerView;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater drops the root's XML layout params and nothing is
    // attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. The parent,
    // when given, only supplies layout params to the new root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception below. For example, if bottomGroup is found but editText is not, id
    // still holds R.id.editText at the break, so the message names that entry and the found
    // bottomGroup is discarded.
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText_left;
      TextView editTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (editTextLeft == null) {
        break missingId;
      }

      id = R.id.hotTopicRecyclerView;
      RecyclerView hotTopicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topicBack;
      ImageView topicBack = ViewBindings.findChildViewById(rootView, id);
      if (topicBack == null) {
        break missingId;
      }

      id = R.id.topicGroup1;
      LinearLayout topicGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup1 == null) {
        break missingId;
      }

      id = R.id.topicRecyclerView;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.topicTv;
      ShapeTextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentTopicBinding((LinearLayout) rootView, bottomGroup, editText, editTextLeft,
          hotTopicRecyclerView, recyclerView, smartRefreshLayout, topicBack, topicGroup1,
          topicRecyclerView, topicTv);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which is easier to trace in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
