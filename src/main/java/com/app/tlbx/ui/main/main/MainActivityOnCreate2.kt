/*
 * Lets MainActivity.onAdSeen be passed where a two-argument ad callback is expected, forwarding
 * the ad view data and request unchanged.
 */
package com.app.tlbx.ui.main.main

import app.ad.model.AdRequest2
import app.ad.model.AdViewData
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MainActivity.onAdSeen.
internal class MainActivityOnCreate2(boundReceiver: Any) : FunctionReferenceImpl(
  2,
  boundReceiver,
  MainActivity::class.java,
  "onAdSeen",
  "onAdSeen(Lcom/app/tlbx/domain/model/ad/Ad;Lcom/app/tlbx/domain/model/ad/AdRequest;)V",
  0
), Function2<AdViewData, AdRequest2, Unit> {
  /**
   * A receiver that is not a MainActivity fails the cast here.
   */
  public override fun invoke(ad: AdViewData, request: AdRequest2) {
    (this.receiver as MainActivity).onAdSeen(ad, request)
  }
}
