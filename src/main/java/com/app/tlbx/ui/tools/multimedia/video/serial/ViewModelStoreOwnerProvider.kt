/*
 * Adapts a function of Any to one of ViewModelStoreOwner by casting each result, which throws when
 * the result is no owner.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(private val function0: () -> Any?)
    : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return function0.invoke() as ViewModelStoreOwner
    }
}
