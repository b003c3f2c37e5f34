/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that owner on the first
 * call if it has not been created yet.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ViewModelStoreProvider3(
  private val owner: Lazy<out ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
