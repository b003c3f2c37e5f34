// Stand-in for the FTP server library's globals (org.swiftp, not served): the application context and the last
// message the server left for its control screen. Written from ServerControlActivity's calls.
package org.swiftp;

import android.content.Context;

public final class g0 {
    private static Context context;
    private static String lastMessage;

    private g0() {
    }

    public static Context b() {
        return context;
    }

    public static void f(Context value) {
        context = value;
    }

    /** The message left for the screen, or null. */
    public static String c() {
        return lastMessage;
    }

    public static void g(String message) {
        lastMessage = message;
    }
}
