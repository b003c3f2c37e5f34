/*
 * Listens to interstitial ad events and passes clicks and impressions to GameWebViewFragment, each
 * tagged with the AdModel and AdSpace fixed at construction.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import adstate.AdStateListener

import admodel.AdModel
import admodel.AdSpace

import ir.tapsell.mediation.ad.show.AdShowCompletionState

// --- Ad callbacks --------------------------------------------------
internal class AdShowCallback(
    private val fragment: GameWebViewFragment,
    private val adModel: AdModel,
    private val adSpace: AdSpace
) : AdStateListener.Interstitial {
    /**
     * Close and failure events are ignored here.
     */
    override fun onAdClosed(completionState: AdShowCompletionState) {}
    override fun onAdFailed(message: String) {}
    override fun onAdClicked() {
        fragment.handleAdClicked(adModel, adSpace)
    }
    override fun onAdImpression() {
        fragment.handleAdImpression(adModel, adSpace)
    }
}
