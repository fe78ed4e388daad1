// Part of the XXPermissions stand-in: a headless fragment that asks for the runtime permissions, then opens the
// settings page of each missing special permission, and reports the outcome once.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1025;
    private static final int REQUEST_SPECIAL = 1026;
    private List<String> permissions;
    private OnPermissionCallback callback;
    private final List<String> refusedForGood = new ArrayList<>();
    private int specialIndex;

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            remove();
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (!XXPermissions.isSpecial(p) && !XXPermissions.isGranted(requireContext(), p)) {
                String name = XXPermissions.platformName(p);
                if (!ask.contains(name)) ask.add(name);
            }
        }
        if (ask.isEmpty()) askSpecial();
        else requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode != REQUEST_RUNTIME) return;
        for (String name : names) {
            if (!XXPermissions.isGranted(requireContext(), name) && !shouldShowRequestPermissionRationale(name)) {
                refusedForGood.add(name);
            }
        }
        askSpecial();
    }

    private void askSpecial() {
        while (specialIndex < permissions.size()) {
            String p = permissions.get(specialIndex++);
            if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(requireContext(), p)) {
                List<String> one = new ArrayList<>();
                one.add(p);
                startActivityForResult(XXPermissions.settingsIntent(requireContext(), one), REQUEST_SPECIAL);
                return;
            }
        }
        report();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) askSpecial();
    }

    private void report() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(requireContext(), p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= XXPermissions.isSpecial(p) || refusedForGood.contains(XXPermissions.platformName(p));
            }
        }
        OnPermissionCallback cb = callback;
        remove();
        if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) cb.onDenied(denied, never);
    }

    private void remove() {
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
