// Stand-in for the FTP server library's defaults (org.swiftp, not served): the settings file the server and
// its control screen share, and the port used while none is saved. Written from ServerControlActivity's calls.
package org.swiftp;

import android.content.Context;

public final class Defaults {
    private Defaults() {
    }

    /** The name of the shared settings file. */
    public static String getSettingsName() {
        return "ftp_server_settings";
    }

    /** The settings file's mode. */
    public static int getSettingsMode() {
        return Context.MODE_PRIVATE;
    }

    /** The port while none is saved. */
    public static int getPortNumber() {
        return 2121;
    }
}
