// Stand-in for the Pelnebex ad SDK's ErrorLogger (which reports to the network): logs locally only.
package com.pelnebex.sdk;

import android.util.Log;

class ErrorLogger {
    static void log(Throwable error) { Log.w("Pelnebex", error); }
}
