package com.app.tlbx.legacy_features.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * What a PermissionRequester caller does once its permissions are held (onGranted), and, where it overrides it, when
 * some are still missing (onDenied, handed the missing ones). Its callers (the fortune wheel, protractor,
 * painting canvas and age calculator) override onGranted always and onDenied sometimes.
 */
public abstract class PermissionGrantedCallback {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> neededPermissions) {
    }
}
