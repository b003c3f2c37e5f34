// Stand-in for the Tapsell SDK's logger (which also reports to the network): writes to the Android log only.
package ir.tapsell.internal.log

import android.util.Log

object Logger {
    fun error(tag: String, error: Throwable) {
        Log.e("Tapsell", tag, error)
    }
}
