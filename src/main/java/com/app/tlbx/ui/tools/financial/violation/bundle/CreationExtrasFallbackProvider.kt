package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class CreationExtrasFallbackProvider(
 private val extrasProducer: (() -> CreationExtras)?,
 private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
 /**
  * An explicit producer takes priority; owner defaults apply only when it is absent or yields
  * null.
  */
 override fun invoke(): CreationExtras {
  return extrasProducer?.invoke()
   ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
   ?: CreationExtras.Empty
 }
}
