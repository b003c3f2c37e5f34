/*
 * Picks CreationExtras for a view model from a lazily resolved owner: the optional producer's
 * non-null result wins, otherwise the owner's default extras.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ViewModelExtrasProvider4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val owner: Lazy<out ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
      val extras = producer.invoke()
      if (extras != null) return extras
    }
    // Reading owner.value here initializes the Lazy if needed; an owner lacking
    // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
    val hasExtras = owner.value as? HasDefaultViewModelProviderFactory
    return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
