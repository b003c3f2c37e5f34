/*
 * Declares suspending storage operations for ad impressions: inserting one or many, reading a
 * limited recent batch, deleting chosen ones, or clearing them all.
 */
package app.ad

import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel

interface AdImpressionRepository {
    suspend fun insertImpression(imp: AdImpressionModel)
    suspend fun insertImpressions(imps: List<AdImpressionRequestModel>)
    suspend fun getRecentImpressions(limit: Int): List<AdImpressionRequestModel>
    suspend fun clearImpressions()
    suspend fun deleteImpressions(imps: List<AdImpressionRequestModel>)
}
