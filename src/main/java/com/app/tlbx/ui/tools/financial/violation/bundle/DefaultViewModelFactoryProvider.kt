/*
 * Supplies the ViewModel factory on demand; the lazy owner is read only when invoke runs, not when
 * the provider is built.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
class DefaultViewModelFactoryProvider(
 private val fragment: Fragment,
 private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
 override fun invoke(): ViewModelProvider.Factory {
  // If the owner lacks a default factory, the as? cast yields null and the fragment's factory is
  // used.
  return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
   ?: fragment.defaultViewModelProviderFactory
 }
}
