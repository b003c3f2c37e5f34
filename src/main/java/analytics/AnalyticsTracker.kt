package analytics

import android.util.Log

/**
 * The older toolbox's analytics entry: its screens hand their events here. The app's analytics backends are reached
 * through the component, which the older screens don't hold, so the events are logged. Its callers are SHZToolBox
 * ActionMainActivity and ApplicationLifeCycleObserver.
 */
object AnalyticsTracker {
    fun track(event: AnalyticsEvent) {
        Log.d("SHZToolBox", "event: ${event.javaClass.simpleName}")
    }
}
