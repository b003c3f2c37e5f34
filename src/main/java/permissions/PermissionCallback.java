package permissions;

import android.content.Context;

import java.util.ArrayList;

/** What a {@link PermissionHelper} request tells its caller: granted, or the permissions denied. */
public abstract class PermissionCallback {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedList) {
    }
}
