/*
 * Binds the contacts layout, a LinearLayout root with two RadioButtons for the attention and
 * friend tabs and a ViewPager2. inflate builds the tree and passes it to bind, which finds the
 * three children by id in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartenor.meetion.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton contactsAttention;

  @NonNull
  public final RadioButton contactsFriend;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton contactsAttention, @NonNull RadioButton contactsFriend,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contactsAttention = contactsAttention;
    this.contactsFriend = contactsFriend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the manual attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, so the message names the first gap, for
    // example contacts_friend if only that radio button is absent.
    missingId: {
      id = R.id.contacts_attention;
      RadioButton contactsAttention = ViewBindings.findChildViewById(rootView, id);
      if (contactsAttention == null) {
        break missingId;
      }

      id = R.id.contacts_friend;
      RadioButton contactsFriend = ViewBindings.findChildViewById(rootView, id);
      if (contactsFriend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentContactsBinding((LinearLayout) rootView, contactsAttention, contactsFriend,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
