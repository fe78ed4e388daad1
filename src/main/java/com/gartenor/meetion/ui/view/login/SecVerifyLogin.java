/*
 * Builds a custom one-tap login screen on top of the SecVerify LoginAdapter. onCreate styles the
 * status bar, then init hides the SDK's default body and title, inflates its own layout into the
 * SDK container and wires its controls. The custom login button forwards to the SDK's login button
 * only after the custom check image has been ticked, which also ticks the SDK checkbox. The
 * operator type chosen in init fills operatorText and url, which buildSpanString turns into a
 * clickable agreement line; the other two agreement links and the alternative login entries are
 * reported through EventBusHelper events.
 */
package com.gartenor.meetion.ui.view.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavel.tools.utils.event.EventBusHelper;
import com.selsavel.tools.utils.toast.ToastHelper;
import com.gartenor.meetion.R;
import com.gartenor.meetion.helper.AppHelper;
import com.gartenor.meetion.helper.OperatorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerifyLogin extends LoginAdapter implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreate before init runs, because both the status bar setup and the layout inflation
     * need it.
     */
    private Activity activity;
    private View contentView;
    private ViewGroup vgContainer;
    private Button loginBtn;
    private CheckBox agreementCheckbox;
    /**
     * Tracks the custom check image; it starts false, so the custom login button refuses to
     * proceed until the user ticks it.
     */
    private boolean isCheck = false;
    /**
     * Both stay empty unless the operator type is 1, 2 or 3; an empty url makes the operator link
     * do nothing, because gotoAgreementPage returns early.
     */
    private String url = "";
    private String operatorText = "";

    @Override
    public void onCreate() {
        super.onCreate();
        activity = getActivity();
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
        init();
    }

    /**
     * 获取控件布局
     */
    private void init() {
        vgContainer = getContainerView();
        loginBtn = getLoginBtn();
        agreementCheckbox = getAgreementCheckbox();
        // Only the inflated sec_diy layout stays visible, but it still drives the SDK login button
        // and checkbox fetched above.
        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.sec_diy, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, params);
        ((TextView) contentView.findViewById(R.id.tv_phone)).setText(getSecurityPhoneText().getText());
        ImageView checkIv = contentView.findViewById(R.id.login_check_iv);
        // Toggles isCheck and keeps the SDK checkbox and the check icon in the same state.
        checkIv.setOnClickListener(v -> {
            if (isCheck) {
                isCheck = false;
                agreementCheckbox.setChecked(false);
                checkIv.setImageResource(R.mipmap.icon_login_un_check);
            } else {
                isCheck = true;
                agreementCheckbox.setChecked(true);
                checkIv.setImageResource(R.mipmap.icon_login_check);
            }
        });
        Button btLogin = contentView.findViewById(R.id.bt_login);
        btLogin.setOnClickListener(v -> {
            // Ticks the SDK checkbox again before clicking the SDK login button, so the hidden
            // controls match the custom check state at the moment of login; without a tick, only a
            // warning toast is shown.
            if (isCheck) {
                agreementCheckbox.setChecked(true);
                loginBtn.performClick();
            } else {
                ToastHelper.Companion.showWarnToast("请阅读并同意以下协议");
            }
        });
        LinearLayout loginCode = contentView.findViewById(R.id.loginCode);
        // Each alternative entry closes the SDK auth page and posts LOGIN_OTHER_WAY, with 1 here
        // and 2 for the password entry, so subscribers to that event can react.
        loginCode.setOnClickListener(v -> {
            SecVerify.finishOAuthPage();
            EventBusHelper.INSTANCE.postIntOk("LOGIN_OTHER_WAY", 1);
        });
        LinearLayout loginPwd = contentView.findViewById(R.id.loginPwd);
        loginPwd.setOnClickListener(v -> {
            EventBusHelper.INSTANCE.postIntOk("LOGIN_OTHER_WAY", 2);
            SecVerify.finishOAuthPage();
        });
        TextView tvPhoneType = contentView.findViewById(R.id.tv_phone_type);
        // The operator type is read again for each branch; any other value leaves the label
        // unchanged and operatorText and url empty.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            tvPhoneType.setText("中国移动提供认证服务");
            operatorText = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            tvPhoneType.setText("中国联通提供认证服务");
            operatorText = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            tvPhoneType.setText("中国电信提供认证服务");
            operatorText = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        TextView tvAgreement = contentView.findViewById(R.id.tv_agreement);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());       //设置超链接可以点击。。。。
        tvAgreement.setHighlightColor(Color.parseColor("#00000000"));   //点击后的背景色
        // buildSpanString reads operatorText and url, so it must run after the operator branch
        // above.
        tvAgreement.setText(buildSpanString());
    }

    /**
     * Only passes the change on to LoginAdapter; the custom check state lives in isCheck instead.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
    }

    private SpannableString buildSpanString() {
        SpannableString spannableString = null;
        final String text = "我已阅读并同意"
                + operatorText
                + "及《用户协议》和《隐私政策》"
                + "并授权秒验使用本机号码登录";
        // Offsets are found in the joined text. With operatorText empty, indexOf returns 0 and the
        // operator span runs from 0 to 0. Seven characters plus one joining character then come
        // first, so startTwo is 8, endTwo is 14 and the privacy link spans 15 to 21.
        int startOne = text.indexOf(operatorText);
        int endOne = startOne + operatorText.length();
        final int startTwo = text.indexOf("《用户协议》");
        // Six is the length of each bracketed title, counting both brackets.
        int endTwo = startTwo + 6;
        final int startThree = text.lastIndexOf("《隐私政策》");
        int endThree = startThree + 6;
        //设予文字 颜色, 点击事件，设置颜色
        int textColor = AppHelper.INSTANCE.getColors(R.color.textColorGray);
        int privacyColor = AppHelper.INSTANCE.getColors(R.color.textColorRedTheme);
        spannableString = new SpannableString(text);
        // Grey base colour for the whole line; the link spans below draw in the theme red on top
        // of it and drop the default underline.
        spannableString.setSpan(new ForegroundColorSpan(textColor), 0,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(privacyColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                gotoAgreementPage(url, "");
            }
        }, startOne, endOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(privacyColor),
                startOne, endOne,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(privacyColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // The user agreement and privacy links are not opened here; they post
                // AGREEMENT_TYPE with yhxy or ysxy for subscribers to show the page.
                EventBusHelper.INSTANCE.postStringOk("AGREEMENT_TYPE", "yhxy");
            }
        }, startTwo, endTwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(privacyColor), startTwo, endTwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(privacyColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                EventBusHelper.INSTANCE.postStringOk("AGREEMENT_TYPE", "ysxy");
            }
        }, startThree, endThree, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(privacyColor), startThree, endThree, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Opens the SDK AgreementPage with the given address under extra_agreement_url. The privacy
     * extra is added only when non-empty, and the one caller passes an empty string, so it is
     * never set.
     */
    private void gotoAgreementPage(String protocol, String privacyUrl) {
        if (TextUtils.isEmpty(protocol)) return;
        Intent intent = new Intent();
        AgreementPage page = new AgreementPage();
        intent.putExtra("extra_agreement_url", protocol);
        if (!TextUtils.isEmpty(privacyUrl)) {
            intent.putExtra("privacy", privacyUrl);
        }
        // Shown with the application context from MobSDK rather than the current activity.
        page.show(MobSDK.getContext(), intent);
    }
}
