/*
 * Bundles a rendered ad view with its data and a flag marking offline ads.
 */
package app.ad.model

import android.view.View
import androidx.compose.runtime.Stable
import com.app.tlbx.domain.model.ad.AdData

@Stable
data class Ad(
    val adView: View,
    val adData: AdData,
    val isOfflineAd: Boolean
)
