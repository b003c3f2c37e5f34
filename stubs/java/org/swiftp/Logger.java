// Stand-in for the FTP server library's logger (org.swiftp, not served): writes to the Android log under the
// caller's name. Written from ServerControlActivity's calls.
package org.swiftp;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag.length() > 23 ? tag.substring(tag.length() - 23) : tag;
    }

    /** Logs at an android.util.Log level. */
    public void log(int level, String message) {
        Log.println(level, tag, message);
    }

    public void log(int level, String message, boolean sysOnly) {
        log(level, message);
    }

    /** Logs at the info level. */
    public void c(String message) {
        log(Log.INFO, message);
    }
}
