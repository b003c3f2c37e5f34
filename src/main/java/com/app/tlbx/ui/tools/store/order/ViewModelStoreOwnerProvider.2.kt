/*
 * Narrows the wrapped provider's result to ViewModelStoreOwner; a result of any other type, or
 * null, makes the cast throw.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
    private val provider: Function0<Any?>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
