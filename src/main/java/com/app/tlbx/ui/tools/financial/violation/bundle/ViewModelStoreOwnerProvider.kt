/*
 * Hands back whatever the producer yields on each call, with no caching here.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
 private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
 override fun invoke(): ViewModelStoreOwner {
  return producer()
 }
}
