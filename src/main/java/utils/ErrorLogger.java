package utils;

import android.util.Log;

/** Logs the errors of the older toolbox's requests. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String where, Throwable error) {
        Log.w("SHZToolBox", where, error);
    }

    public static void report(Throwable error, boolean handled) {
        Log.w("SHZToolBox", handled ? "handled" : "unhandled", error);
    }
}
