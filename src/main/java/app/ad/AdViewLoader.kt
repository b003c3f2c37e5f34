/*
 * Declares a suspending call that builds a View showing given ad data inside an activity.
 */
package app.ad

import android.app.Activity
import android.view.View
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdData

interface AdViewLoader {
    suspend fun loadAdView(
        adData: AdData,
        adRequest: AdRequest,
        activity: Activity
    ): View
}
