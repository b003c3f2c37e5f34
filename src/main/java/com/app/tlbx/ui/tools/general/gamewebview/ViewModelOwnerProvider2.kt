/*
 * Calls the producer and casts its result to ViewModelStoreOwner; any other result type throws
 * ClassCastException when invoked.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ViewModelOwnerProvider2(
  private val ownerProducer: () -> Any,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
