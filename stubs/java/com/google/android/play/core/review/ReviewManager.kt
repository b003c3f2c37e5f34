// Stand-in for Google Play's in-app review (com.google.android.play:review): the store's review
// flow is not rebuilt. requestReviewFlow hands back a ReviewInfo, launchReviewFlow shows nothing
// and completes, as the store does when it decides not to show its card; launches are counted.
// Called members only, in callback form instead of the library's Task.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(onComplete: (ReviewInfo) -> Unit) = onComplete(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo, onComplete: () -> Unit) {
        launches++
        onComplete()
    }

    companion object {
        /** How many review flows were launched in this process. */
        var launches = 0
            private set
    }
}

object ReviewManagerFactory {
    fun create(context: Context): ReviewManager = ReviewManager()
}
