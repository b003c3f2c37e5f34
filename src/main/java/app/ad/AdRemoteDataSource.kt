/*
 * Declares suspending remote fetches that each return an ApiModel wrapper: an ad for a request,
 * the ad repeat settings, or an ad for a shortcut id.
 */
package app.ad

import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdDataResponseModel
import com.app.tlbx.domain.model.ad.AdRepeatSettingsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface AdRemoteDataSource {
    suspend fun fetchAd(adRequest: AdRequest): ApiModel<AdDataResponseModel>
    suspend fun fetchRepeatSettings(): ApiModel<AdRepeatSettingsResponseModel>
    suspend fun fetchShortcutAd(
        shortcutId: Long,
        fromWidget: Boolean
    ): ApiModel<AdDataResponseModel>
}
