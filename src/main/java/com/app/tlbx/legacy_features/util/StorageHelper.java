/*
 * Builds paths under an app folder on external storage and creates directories along the way.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class StorageHelper {

    /**
     * mkdir makes only the last path segment, so the parent must already exist; returns true if
     * the path already exists.
     */
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        return file.exists() || file.mkdir();
    }

    /**
     * The returned path is itself created as a directory when missing, e.g. name x gives the
     * folder <root>SHZToolBox/x.
     */
    public static String getAppFile(String fileName, Context context) {
        String basePath = getStorageRoot(context) + "SHZToolBox";
        StorageHelper.ensureDirectory(basePath);
        File file = new File(basePath + File.separator + fileName);
        StorageHelper.ensureDirectory(file.getAbsolutePath());
        return file.toString();
    }

    /**
     * Always ends with a separator, so callers can append a name directly; on Android 10 and later
     * this is the app's own Downloads directory under its external files.
     */
    public static String getStorageRoot(Context context) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                if (!path.endsWith("/")) {
                    path += "/";
                }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        }
        return path;
    }
}
