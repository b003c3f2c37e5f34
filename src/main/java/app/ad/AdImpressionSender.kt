/*
 * Declares a suspending call that delivers a batch of ad impressions.
 */
package app.ad

import com.app.tlbx.domain.model.ad.AdImpressionRequestModel

interface AdImpressionSender {
    suspend fun sendImpressions(
        model: List<AdImpressionRequestModel>
    )
}
