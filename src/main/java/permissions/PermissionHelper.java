package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for the location permission the older toolbox's place tools need: a caller that has it is
 * told at once; else the activity asks the user and the answer (handed on by activity.BaseActivity)
 * reaches the callback.
 */
public final class PermissionHelper {
    private static final int REQUEST_CODE = 7301;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public static void request(Context context, PermissionCallback callback) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else if (context instanceof Activity) {
            pending = callback;
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        } else {
            callback.onDenied(context, denied);
        }
    }

    public static void onResult(Activity activity, int requestCode, String[] names, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        PermissionCallback callback = pending;
        pending = null;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
            }
        }
        if (denied.isEmpty() && names.length > 0) {
            callback.onGranted();
        } else {
            callback.onDenied(activity, denied);
        }
    }
}
