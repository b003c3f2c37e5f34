// Stand-in for the FTP server library's service (org.swiftp, not served). The FTP protocol is not rebuilt
// (a whole server that would outgrow its one caller): the service listens on the saved port while it runs,
// closes every connection it is offered, and tells the control screen its state, address and port.
// Written from ServerControlActivity's calls.
package org.swiftp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class FTPServerService extends Service {
    private static volatile ServerSocket listener;
    private static volatile int port;

    /** Whether the server is running. */
    public static boolean isRunning() {
        return listener != null;
    }

    /** The port the running server listens on. */
    public static int getPort() {
        return port;
    }

    /** The device's Wi-Fi address, or null while it has none. */
    public static InetAddress getServerAddress() {
        Context context = Globals.getContext();
        if (context == null) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int ip = wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return null;
        }
        byte[] bytes = {(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
        try {
            return InetAddress.getByAddress(bytes);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Globals.setContext(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (listener == null) {
            int savedPort = getSharedPreferences(Defaults.getSettingsName(), Defaults.getSettingsMode()).getInt("portNum", Defaults.getPortNumber());
            try {
                ServerSocket socket = new ServerSocket(savedPort);
                port = savedPort;
                listener = socket;
                Thread acceptor = new Thread(() -> accept(socket), "ftp-listener");
                acceptor.setDaemon(true);
                acceptor.start();
            } catch (IOException e) {
                Globals.setLastMessage("Port " + savedPort + ": " + e.getMessage());
                stopSelf();
            }
        }
        UiUpdater.updateClients();
        return START_STICKY;
    }

    private static void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.getOutputStream().write("421 Service not available.\r\n".getBytes("US-ASCII"));
            } catch (IOException e) {
                // the listener was closed, or the client left
            }
        }
    }

    @Override
    public void onDestroy() {
        ServerSocket socket = listener;
        listener = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
        UiUpdater.updateClients();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
