/*
 * Shows a DialogFragment at once through the activity's support FragmentManager, tagged with the
 * fragment's class name. It can attach a Bundle as arguments first, and it does nothing when the
 * activity or the fragment is null.
 */
package com.gartenor.meetion.helper;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 描述：此类用于：弹窗 帮助类
 */
public class DialogFragmentHelper {

    public static void showDialog(FragmentActivity context, DialogFragment mActivityFragment) {
        showDialog(context, mActivityFragment, null);
    }

    public static void showDialog(FragmentActivity context, DialogFragment mActivityFragment, Bundle bundle) {
        if (context == null) return;
        if (mActivityFragment == null) return;
        FragmentManager fm = context.getSupportFragmentManager();
        final String tag = mActivityFragment.getClass().getName();
        if (bundle != null) {
            mActivityFragment.setArguments(bundle);
        }
        mActivityFragment.showNow(fm, tag);


    }
}
