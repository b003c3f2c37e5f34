/*
 * Declares a suspending call with the same signature as AdViewLoader, building a View for ad data.
 */
package app.ad

import android.app.Activity
import android.view.View
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdData

interface AdViewRenderer {
    suspend fun loadAdView(
        adData: AdData,
        adRequest: AdRequest,
        activity: Activity
    ): View
}
