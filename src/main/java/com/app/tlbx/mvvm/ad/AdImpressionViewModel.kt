/*
 * Records ad clicks and views by passing each ad's schedule times and its request's timing to a
 * repository. The public calls each delegate to a private method that launches a coroutine on the
 * injected dispatcher, so the caller returns before the write happens.
 */
package com.app.tlbx.mvvm.ad

import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.admodel.Ad2
import com.app.tlbx.admodel.AdRequest
import com.app.tlbx.admodel.AdRequestResult
import com.app.tlbx.repository.AdImpressionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AdImpressionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val adImpressionRepository: AdImpressionRepository,
) : BaseViewModel2() {
    private fun recordClickImpression(ad: Ad2, adRequest: AdRequest) {
        // Tied to viewModelScope, so a write still pending when this view model is cleared is
        // cancelled.
        viewModelScope.launch(ioDispatcher) {
            // Records only when isNotHidden() is true; otherwise the launched coroutine writes
            // nothing.
            if (ad.isNotHidden()) {
                // The request duration is passed only when the request's result is an
                // AdRequestResult.Timed; any other result gives null.
                adImpressionRepository.insertClickImpression(
                    adStartTime = ad.details.startTime,
                    adRequest = adRequest.requestedAt,
                    adResponse = adRequest.responseAt,
                    adEndTime = ad.details.endTime,
                    requestDuration = (adRequest.result as? AdRequestResult.Timed)?.elapsedMillis,
                )
            }
        }
    }

    private fun recordSeenImpression(ad: Ad2, adRequest: AdRequest) {
        viewModelScope.launch(ioDispatcher) {
            // Same visibility check as the click path, so hidden ads leave no seen record either.
            if (ad.isNotHidden()) {
                adImpressionRepository.insertSeenImpression(
                    adStartTime = ad.details.startTime,
                    adRequest = adRequest.requestedAt,
                    adResponse = adRequest.responseAt,
                    adEndTime = ad.details.endTime,
                    requestDuration = (adRequest.result as? AdRequestResult.Timed)?.elapsedMillis,
                )
            }
        }
    }

    fun recordClick(ad: Ad2, adRequest: AdRequest) = this.recordClickImpression(ad, adRequest)

    fun recordSeen(ad: Ad2, adRequest: AdRequest) = this.recordSeenImpression(ad, adRequest)
}
