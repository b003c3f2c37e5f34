package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for the permissions the older toolbox's tools need (location for the place tools, the camera for
 * the flashlight, the contacts for the contacts tool): a caller that has them is told at once; else the activity asks the user and the
 * answer (handed on by activity.BaseActivity) reaches the callback.
 */
public final class PermissionHelper {
    private static final int REQUEST_CODE = 7301;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public static void request(Context context, PermissionCallback callback) {
        request(context, PERMISSIONS, callback);
    }

    /** Asks for the camera; the message tells the user why, when it is denied. */
    public static void requestPermission(Context context, String message, PermissionCallback callback) {
        request(context, CAMERA, new PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(Context where, ArrayList<String> deniedList) {
                Toast.makeText(where, message, Toast.LENGTH_LONG).show();
                callback.onDenied(where, deniedList);
            }
        });
    }

    /** Asks for the microphone (the sound level meter's). */
    public static void checkPermissions(Context context, PermissionCallback callback) {
        request(context, new String[]{Manifest.permission.RECORD_AUDIO}, callback);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the shared storage; the message tells the user why, when it is denied. */
    public static void requestStoragePermission(Context context, int message, PermissionCallback callback) {
        request(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(Context where, ArrayList<String> deniedList) {
                Toast.makeText(where, message, Toast.LENGTH_LONG).show();
                callback.onDenied(where, deniedList);
            }
        });
    }

    /** Asks for the phone's contacts; the message tells the user why, when it is denied. */
    public static void requestContactsPermission(Context context, int message, PermissionCallback callback) {
        request(context, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(Context where, ArrayList<String> deniedList) {
                Toast.makeText(where, message, Toast.LENGTH_LONG).show();
                callback.onDenied(where, deniedList);
            }
        });
    }

    private static void request(Context context, String[] permissions, PermissionCallback callback) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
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
