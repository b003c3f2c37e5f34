// Stand-in for the FTP server library's globals (org.swiftp, not served): the application context and the last
// message the server left for its control screen. Written from ServerControlActivity's calls.
package org.swiftp;

import android.content.Context;

public final class Globals {
    private static Context context;
    private static String lastMessage;

    private Globals() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }

    /** The message left for the screen, or null. */
    public static String getLastMessage() {
        return lastMessage;
    }

    public static void setLastMessage(String message) {
        lastMessage = message;
    }
}
