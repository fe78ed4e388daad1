// Stands in for MobTech SecVerify's LoginAdapter: the authorisation page (a full-screen dialog over the calling
// activity) with its default title bar, masked number, login button and agreement check box, which a subclass
// may hide or replace. The login button gives the token only while the agreement is checked.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class LoginAdapter implements CompoundButton.OnCheckedChangeListener {
    private Activity activity;
    private Dialog dialog;
    private LinearLayout container;
    private LinearLayout titleLayout;
    private LinearLayout bodyView;
    private TextView phoneText;
    private Button loginBtn;
    private CheckBox agreementCheckbox;

    public void open(Activity activity, String phone, Runnable onLogin) {
        this.activity = activity;
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        titleLayout = new LinearLayout(activity);
        TextView back = new TextView(activity);
        back.setText("<");
        back.setPadding(40, 30, 40, 30);
        back.setOnClickListener(v -> close());
        titleLayout.addView(back);
        container.addView(titleLayout);
        bodyView = new LinearLayout(activity);
        bodyView.setOrientation(LinearLayout.VERTICAL);
        bodyView.setGravity(Gravity.CENTER_HORIZONTAL);
        phoneText = new TextView(activity);
        phoneText.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        phoneText.setTextSize(24);
        loginBtn = new Button(activity);
        loginBtn.setText("本机号码一键登录");
        agreementCheckbox = new CheckBox(activity);
        agreementCheckbox.setText("同意服务条款");
        agreementCheckbox.setOnCheckedChangeListener(this);
        loginBtn.setOnClickListener(v -> {
            if (agreementCheckbox.isChecked()) onLogin.run();
            else Toast.makeText(activity, "请阅读并同意服务条款", Toast.LENGTH_SHORT).show();
        });
        bodyView.addView(phoneText);
        bodyView.addView(loginBtn);
        bodyView.addView(agreementCheckbox);
        container.addView(bodyView);
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> onDestroy());
        onCreate();
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public View getTitlelayout() {
        return titleLayout;
    }

    public View getBodyView() {
        return bodyView;
    }

    public TextView getSecurityPhoneText() {
        return phoneText;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }
}
