/*
 * Binds the fragment_update_ali_pay layout: a LinearLayout root holding two EditText fields, a
 * ShapeTextView saveBtn and a TitleView. Both inflate overloads end in bind, which requires all
 * four views before it calls the private constructor. If any view is missing, no binding is
 * produced at all.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentUpdateAliPayBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; the four public view fields are final and are set once from
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ShapeTextView saveBtn;

  @NonNull
  public final TitleView titleView;

  private FragmentUpdateAliPayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAccount, @NonNull EditText editTextName,
      @NonNull ShapeTextView saveBtn, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editTextAccount = editTextAccount;
    this.editTextName = editTextName;
    this.saveBtn = saveBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are dropped and the caller must
    // place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_ali_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAliPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // editTextAccount, editTextName, saveBtn and titleView are looked up in that order. For
    // example, with only saveBtn absent, both EditTexts are found, id is R.id.saveBtn at the
    // break, and titleView is never searched.
    missingId: {
      id = R.id.editTextAccount;
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ShapeTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the root cast requires a
      // LinearLayout.
      return new FragmentUpdateAliPayBinding((LinearLayout) rootView, editTextAccount, editTextName,
          saveBtn, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
