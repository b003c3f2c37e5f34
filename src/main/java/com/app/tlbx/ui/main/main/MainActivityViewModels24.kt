/*
 * Defers to the optional producer for creation extras and, only when none was supplied, to the
 * activity's own defaults.
 */
package com.app.tlbx.ui.main.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivityViewModels24(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
  }
}
