/*
 * Returns the ViewModelStore of a lazily resolved owner, and defers resolving that owner until the
 * first call.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        // The Lazy computes its value once, so every later call returns the store of the same
        // owner.
        val viewModelStoreOwner: ViewModelStoreOwner = this@ViewModelStoreProvider.owner.value

        return viewModelStoreOwner.viewModelStore
    }

}
