/*
 * Shows one shared loading dialog through a lazily created singleton whose dialog and flags are
 * static. Each show request waits 500 ms on the main thread before it builds the dialog. A
 * dismissal during that wait sets isCancelLoading, so the pending show gives up. isLoading stops a
 * second dialog while one is visible. The context must be an Activity, because the delayed step
 * casts it to check isFinishing.
 */
package com.selsavel.tools.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selsavel.tools.R;

/**
 * 功能：网络请求提示
 */

public class LoadingDialog {
    private static LoadingDialog mInstance;
    private static AlertDialog dlg;
    /**
     * Set true only after dlg.show() in the delayed step, and cleared by dismissDialog and by
     * showSuccess(String, int).
     */
    private static boolean isLoading = false;
    /**
     * Each show request resets this to false and a dismissal sets it to true, so a show still
     * waiting out its delay returns without creating a dialog.
     */
    private static boolean isCancelLoading = false;
    private TextView text;
    private Context context;
    private View view;

    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            synchronized (LoadingDialog.class) {
                if (mInstance == null) {
                    mInstance = new LoadingDialog();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only this overload checks isLoading up front; the others rely on the check inside the
     * delayed step.
     */
    public void showDialog(Context context) {
        if (!isLoading()) {
            this.context = context;
            showDialog(context, "努力加载中");
        }
    }

    public void showDialog(Context context, String s) {
        showDialog(context, s, true, true);
    }

    public void showDialog(Context context, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        showDialog(context, "努力加载中", isCancelable, isCanceledOnTouchOutside);
    }

    public void showDialog(Context context, String s, boolean isCanceledOnTouchOutside) {
        showDialog(context, s, true, isCanceledOnTouchOutside);
    }

    public void update(String str) {
        if (text != null) {
            text.setText(str);
        }
    }

    public void showSuccess() {

    }

    public void showSuccess(String str) {

    }

    /**
     * Ignores its text and duration and performs the same dismissal as dismissDialog.
     */
    public void showSuccess(String str, int duration) {

        try {
            isCancelLoading = true;
            isLoading = false;
            if (context != null) {
                context = null;
            }
            if (dlg != null) {
                dlg.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void showDialog(Context context, boolean isCancelable) {
        showDialog(context, "努力加载中", isCancelable, true);
    }

    public void showDialog(Context context, String s, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        this.context = context;
        isCancelLoading = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // context here is the captured parameter, so nulling the field does not stop this
            // step; isCancelLoading does. For example, a show at 0 ms followed by a dismiss at 200
            // ms makes this return at 500 ms. If two shows are queued, the first sets isLoading
            // and the second returns.
            if (context == null || ((Activity) context).isFinishing() || isLoading || isCancelLoading) {
                return;
            }
            dlg = new AlertDialog.Builder(context, R.style.dialogStyle).create();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            text = view.findViewById(R.id.dialog_loading_text);
            text.setText(s);
            Window window = dlg.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            dlg.show();
            isLoading = true;
            dlg.setCancelable(isCancelable);
            dlg.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            // The view is set after show, because AlertDialog installs its own layout when it is
            // first shown and would replace a view set earlier.
            dlg.setContentView(view);
        }, 500);
    }

    public boolean isLoading() {
        return isLoading;
    }


    public void dismissDialog() {
        try {
            isCancelLoading = true;
            isLoading = false;
            if (context != null) {
                context = null;
            }
            if (dlg != null) {
                dlg.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
