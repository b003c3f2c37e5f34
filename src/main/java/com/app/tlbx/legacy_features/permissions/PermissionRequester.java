package com.app.tlbx.legacy_features.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runs a callback behind the runtime permissions it needs: onGranted when all are held; else it shows the reason, asks
 * the system for the missing ones and tells the callback they are missing (the caller's action is tried again once
 * they are granted). Its callers ask for the camera for the protractor and fortune wheel, reading pictures for
 * the fortune wheel's gallery, the notifications for the age calculator's reminders.
 */
public final class PermissionRequester {
    private static final int REQUEST_CODE = 7001;

    private PermissionRequester() {
    }

    public static void request(Activity activity, String reason, PermissionGrantedCallback callback) {
        ask(activity, reason, callback, Manifest.permission.CAMERA);
    }

    public static void requestCamera(Activity activity, int reason, PermissionGrantedCallback callback) {
        ask(activity, activity.getString(reason), callback, Manifest.permission.CAMERA);
    }

    public static void requestStorage(Activity activity, int reason, PermissionGrantedCallback callback) {
        ask(activity, activity.getString(reason), callback, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestPermission(Activity activity, PermissionGrantedCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            ask(activity, null, callback, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            callback.onGranted();
        }
    }

    private static void ask(Activity activity, String reason, PermissionGrantedCallback callback, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        if (reason != null) {
            Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        callback.onDenied(activity, missing);
    }
}
