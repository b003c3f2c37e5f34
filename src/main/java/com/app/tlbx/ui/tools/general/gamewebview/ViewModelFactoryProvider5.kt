/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory when it offers one and the fragment's default otherwise.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ViewModelFactoryProvider5(
  private val fragment: Fragment,
  private val owner: Lazy<out ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The as? cast gives null for owners without HasDefaultViewModelProviderFactory, which selects
    // the fragment's factory below.
    val hasFactory = owner.value as? HasDefaultViewModelProviderFactory
    return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
