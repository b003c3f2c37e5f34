/*
 * Lets MainActivity.onAdClicked serve as a two-argument ad callback, passing each click's view
 * data and request through unchanged.
 */
package com.app.tlbx.ui.main.main

import app.ad.model.AdRequest2
import app.ad.model.AdViewData
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MainActivity.onAdClicked.
internal class MainActivityOnCreate3(boundReceiver: Any) : FunctionReferenceImpl(
  2,
  boundReceiver,
  MainActivity::class.java,
  "onAdClicked",
  "onAdClicked(Lcom/app/tlbx/domain/model/ad/Ad;Lcom/app/tlbx/domain/model/ad/AdRequest;)V",
  0
), Function2<AdViewData, AdRequest2, Unit> {
  /**
   * The arity of 2 given above matches these two parameters, and a receiver that is not a
   * MainActivity fails the cast.
   */
  public override fun invoke(ad: AdViewData, request: AdRequest2) {
    (this.receiver as MainActivity).onAdClicked(ad, request)
  }
}
