/*
 * Binds the sec_diy layout, a LinearLayout root with a Button bt_login, an ImageView
 * login_check_iv, two LinearLayouts loginCode and loginPwd, and three TextViews for agreement,
 * phone and phone type. Callers create it with inflate, which inflates the layout and delegates to
 * bind, or call bind on a tree they already hold. bind needs all seven children and throws on the
 * first one it cannot find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class SecDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView loginCheckIv;

  @NonNull
  public final LinearLayout loginCode;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  /**
   * Private so that instances come only from bind, once all seven lookups have returned non-null
   * views.
   */
  private SecDiyBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ImageView loginCheckIv, @NonNull LinearLayout loginCode,
      @NonNull LinearLayout loginPwd, @NonNull TextView tvAgreement, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneType) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.loginCheckIv = loginCheckIv;
    this.loginCode = loginCode;
    this.loginPwd = loginPwd;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here because false is passed; parent only supplies layout
    // params, and the following addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sec_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecDiyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run from bt_login to tv_phone_type. If only tv_phone is missing, the first five
    // succeed and the sixth breaks out; the exception then names tv_phone, and tv_phone_type is
    // never searched.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.login_check_iv;
      ImageView loginCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckIv == null) {
        break missingId;
      }

      id = R.id.loginCode;
      LinearLayout loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginPwd;
      LinearLayout loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SecDiyBinding((LinearLayout) rootView, btLogin, loginCheckIv, loginCode, loginPwd,
          tvAgreement, tvPhone, tvPhoneType);
    }
    // Converts the numeric id left from the failed step into its resource name, so the
    // NullPointerException message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
