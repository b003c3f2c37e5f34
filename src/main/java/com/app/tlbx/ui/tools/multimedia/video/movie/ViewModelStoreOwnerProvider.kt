/*
 * Adapts any zero-argument function into one that returns a ViewModelStoreOwner by casting its
 * result on each call.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: Function0<*>,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner throws ClassCastException. A Fragment result
        // passes, because androidx Fragment implements ViewModelStoreOwner.
        return this@ViewModelStoreOwnerProvider.provider.invoke() as ViewModelStoreOwner
    }

}
