package com.app.tlbx.ui.main.ad

import androidx.lifecycle.viewModelScope
import app.ad.AdImpressionRepository
import app.ad.model.Ad
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Records the impressions of the ads MainActivity shows (the older mvvm.ad.AdImpressionViewModel
 * records them through another repository API): one row per view or click, with the ad's page and widget.
 */
class AdImpressionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val adImpressionRepository: AdImpressionRepository,
) : BaseViewModel2() {

    private fun record(ad: Ad, adRequest: AdRequest, mode: AdImpressionMode) {
        viewModelScope.launch(ioDispatcher) {
            adImpressionRepository.insertImpression(
                AdImpressionModel(
                    adId = ad.adData.id,
                    pageId = adRequest.pageId,
                    widgetId = adRequest.widgetId,
                    campaignId = ad.adData.campaignId,
                    shortcutId = ad.adData.shortcutId,
                    mode = mode,
                )
            )
        }
    }

    fun onAdClicked(ad: Ad, adRequest: AdRequest) = record(ad, adRequest, AdImpressionMode.Click)

    fun onAdSeen(ad: Ad, adRequest: AdRequest) = record(ad, adRequest, AdImpressionMode.VIEW)
}
