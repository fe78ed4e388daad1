/*
 * Binds the fragment_issue_comment layout, giving typed fields for a submit button, an input
 * field, a shape-styled input container and two image views. The root doubles as the commentGroup
 * field, so only five ids are actually looked up. inflate builds the tree and ends in bind, which
 * checks those five ids in order and constructs the binding only if all are present, otherwise
 * throwing with the first missing id's name.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentIssueCommentBinding implements ViewBinding {
  /**
   * Root of the layout and getRoot's result; commentGroup holds this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Not a separate child but the root itself, so changes made through commentGroup apply to the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout commentGroup;

  @NonNull
  public final EditText editText;

  /**
   * Typed as ShapeRelativeLayout, so the view with id inputGroup must be of that class, unlike the
   * ShapeLinearLayout used under the same id name in the accost layout.
   */
  @NonNull
  public final ShapeRelativeLayout inputGroup;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView selectImageBtn;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * commentGroup.
   */
  private FragmentIssueCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull RelativeLayout commentGroup,
      @NonNull EditText editText, @NonNull ShapeRelativeLayout inputGroup,
      @NonNull ImageView selectImage, @NonNull ImageView selectImageBtn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commentGroup = commentGroup;
    this.editText = editText;
    this.inputGroup = inputGroup;
    this.selectImage = selectImage;
    this.selectImageBtn = selectImageBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false resolves layout params yet keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_issue_comment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.btnSubmit and this step cannot trigger a
      // missing-view break; a root of another class throws ClassCastException before the remaining
      // lookups.
      RelativeLayout commentGroup = (RelativeLayout) rootView;

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputGroup;
      ShapeRelativeLayout inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      // Ids select_image and select_image_btn are snake case and map to the selectImage and
      // selectImageBtn fields; if only the second is missing, id is R.id.select_image_btn at the
      // break.
      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_image_btn;
      ImageView selectImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImageBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast again and passed alongside
      // commentGroup, the same view.
      return new FragmentIssueCommentBinding((RelativeLayout) rootView, btnSubmit, commentGroup,
          editText, inputGroup, selectImage, selectImageBtn);
    }
    // Only a break leads here; getResourceName turns the id left by the failed lookup into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
