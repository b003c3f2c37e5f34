/*
 * Listens to rewarded ad events and passes only clicks and impressions to GameWebViewFragment,
 * tagged with the AdModel and AdSpace fixed at construction; closing, failure and the reward
 * itself trigger nothing.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import adstate.AdStateListener

import admodel.AdModel
import admodel.AdSpace

import ir.tapsell.mediation.ad.show.AdShowCompletionState

internal class AdShowCallbackWithDismiss(
    private val fragment: GameWebViewFragment,
    private val adModel: AdModel,
    private val adSpace: AdSpace
) : AdStateListener.Rewarded {
    override fun onAdClosed(completionState: AdShowCompletionState) {}
    override fun onAdFailed(message: String) {}
    override fun onRewarded() {}
    override fun onAdClicked() {
        fragment.handleAdClicked(adModel, adSpace)
    }
    override fun onAdImpression() {
        fragment.handleAdImpression(adModel, adSpace)
    }
}
