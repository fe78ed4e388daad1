// Stands in for the short-drama SDK's IDPWidget: a page (fragment) that shows a plain coloured view.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdStandIn;

public class IDPWidget {
    private final Fragment fragment = new PlainFragment();

    public Fragment getFragment() {
        return fragment;
    }

    public static class PlainFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdStandIn.plainView(inflater.getContext());
        }
    }
}
