// Stand-in for the FTP server library's screen updater (org.swiftp, not served): the handlers of the screens
// that show the server's state, told (message 0) when it changes. Written from ServerControlActivity's calls.
package org.swiftp;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class UiUpdater {
    private static final List<Handler> clients = new ArrayList<>();

    private UiUpdater() {
    }

    public static synchronized void registerClient(Handler client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }

    public static synchronized void unregisterClient(Handler client) {
        clients.remove(client);
    }

    /** Tells every registered screen to show the server's state again. */
    public static synchronized void updateClients() {
        for (Handler client : clients) {
            client.sendEmptyMessage(0);
        }
    }
}
