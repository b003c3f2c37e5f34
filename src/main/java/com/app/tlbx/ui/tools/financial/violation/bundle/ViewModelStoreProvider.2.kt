/*
 * Returns the store of the lazily held owner; the first call forces the Lazy to create the owner.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
 private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
 override fun invoke(): ViewModelStore {
  return owner.value.viewModelStore
 }
}
