/*
 * Groups three analytics trackers behind ItemStore: clear() runs each tracker's initialSetup() in
 * list order (Firebase recorder, user activity recorder, ad impression provider), and items
 * exposes that list.
 */
package app.data.source2

import app.analytics2.FirebaseAnalyticsRecorder
import app.analytics2.UserActivityRecorder
import app.data.source.AnalyticsTracker
import app.data.source.ItemStore
import com.app.tlbx.local.analytics.adimpression.AdImpressionProvider

class AnalyticsInitializerGroup(
    firebaseAnalyticsProvider: FirebaseAnalyticsRecorder,
    userActivityProvider: UserActivityRecorder,
    adImpressionProvider: AdImpressionProvider,
) : ItemStore {

    private val initializers = listOf<AnalyticsTracker>(
        firebaseAnalyticsProvider,
        userActivityProvider,
        adImpressionProvider,
    )

    override fun clear() {
        initializers.forEach { initializer ->
            initializer.initialSetup()
        }
    }

    override val items: List<AnalyticsTracker> get() {
        // Returns the same list on every call; it is built once at construction.
        return this.initializers
    }
}
