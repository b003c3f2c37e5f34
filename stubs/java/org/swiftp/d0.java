// Stand-in for the FTP server library's defaults (org.swiftp, not served): the settings file the server and
// its control screen share, and the port used while none is saved. Written from ServerControlActivity's calls.
package org.swiftp;

import android.content.Context;

public final class d0 {
    private d0() {
    }

    /** The name of the shared settings file. */
    public static String g() {
        return "ftp_server_settings";
    }

    /** The settings file's mode. */
    public static int f() {
        return Context.MODE_PRIVATE;
    }

    /** The port while none is saved. */
    public static int d() {
        return 2121;
    }
}
