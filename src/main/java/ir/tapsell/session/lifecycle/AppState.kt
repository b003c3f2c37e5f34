/*
 * Keeps a foreground flag in step with app lifecycle events; the flag reads false until
 * observeLifecycle has subscribed and a foreground event arrives.
 */
package ir.tapsell.session.lifecycle

import applifecycle.AppLifecycleListener
import ir.tapsell.utils.common.rx.subscribeAndLog

class AppState(
    private val appLifecycleListener: AppLifecycleListener
) {

    var isForeground = false
        private set

    fun observeLifecycle() {
        appLifecycleListener.onForeground().subscribeAndLog {
            isForeground = true
        }

        appLifecycleListener.onBackground().subscribeAndLog {
            isForeground = false
        }
    }
}
