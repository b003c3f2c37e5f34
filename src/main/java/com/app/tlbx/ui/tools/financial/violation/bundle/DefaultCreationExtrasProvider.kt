package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class DefaultCreationExtrasProvider(
 private val extrasProducer: (() -> CreationExtras)?,
 private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
 override fun invoke(): CreationExtras {
  // The producer wins even when the owner has defaults; the owner is only resolved if no producer
  // was given or it returned null.
  return extrasProducer?.invoke()
   ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
   ?: CreationExtras.Empty
 }
}
