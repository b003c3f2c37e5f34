/*
 * Singleton lifecycle observer that records an analytics event each time the observed lifecycle
 * reaches ON_START; ON_STOP is observed but triggers nothing.
 */
package ir.lansatia.SHZToolBox;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

public final class ApplicationLifeCycleObserver implements LifecycleObserver {

    public static final ApplicationLifeCycleObserver INSTANCE
            = new ApplicationLifeCycleObserver();

    /**
     * The private constructor keeps INSTANCE the only observer object.
     */
    private ApplicationLifeCycleObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onForeground() {
        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.AppForeground.INSTANCE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onBackground() {
    }
}
