package e;

import android.os.Environment;

/** Where the older toolbox's tools keep their files on the shared storage. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The folder of that name on the shared storage (the text-to-speech tool's recordings). */
    public static String getDirectoryPath(String folder) {
        return Environment.getExternalStorageDirectory() + "/" + folder;
    }
}
