// Stands in for XXPermissions over the platform permission API: runtime permissions are asked through a headless
// fragment (requestPermissions), special ones (all-files access, installing packages) through their settings page.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions((FragmentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permission(group);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        PermissionFragment.request(activity, new ArrayList<>(permissions), callback);
    }

    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    /** The permission the platform checks: before Android 13 media reads are the storage read permission. */
    static String platformName(String permission) {
        if (Build.VERSION.SDK_INT < 33 && permission.startsWith("android.permission.READ_MEDIA_")) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return permission;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            boolean granted;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                granted = Build.VERSION.SDK_INT < 30 ? isGranted(context, "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE") : Environment.isExternalStorageManager();
            } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(p)) {
                granted = Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            } else if (Build.VERSION.SDK_INT < 33 && "android.permission.POST_NOTIFICATIONS".equals(p)) {
                granted = true;
            } else {
                granted = ContextCompat.checkSelfPermission(context, platformName(p)) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) if (!isGranted(context, group)) return false;
        return true;
    }

    /** The settings page where the given permissions are switched on. */
    static Intent settingsIntent(Context context, List<String> names) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        if (names.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
        }
        if (names.contains(Permission.REQUEST_INSTALL_PACKAGES) && Build.VERSION.SDK_INT >= 26) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    public static void startPermissionActivity(Context context, String[] names) {
        Intent intent = settingsIntent(context, Arrays.asList(names));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
