// Stand-in for the FTP server library's logger (org.swiftp, not served): writes to the Android log under the
// caller's name. Written from ServerControlActivity's calls.
package org.swiftp;

import android.util.Log;

public final class h0 {
    private final String tag;

    public h0(String tag) {
        this.tag = tag.length() > 23 ? tag.substring(tag.length() - 23) : tag;
    }

    /** Logs at an android.util.Log level. */
    public void d(int level, String message) {
        Log.println(level, tag, message);
    }

    public void e(int level, String message, boolean sysOnly) {
        d(level, message);
    }

    /** Logs at the info level. */
    public void c(String message) {
        d(Log.INFO, message);
    }
}
