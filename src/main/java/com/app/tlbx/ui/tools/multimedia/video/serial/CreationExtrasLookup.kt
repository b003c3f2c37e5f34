/*
 * Yields CreationExtras for creating a ViewModel. An explicit producer is used first; otherwise
 * the extras come from the lazily resolved owner.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner : Lazy<*>
) : () -> CreationExtras
{

    override fun invoke(): CreationExtras {

        // The owner lazy is only forced when no producer was passed, because a producer's result
        // is never null.
        return extrasProducer?.invoke()
            ?: (owner as Lazy<ViewModelStoreOwner>).value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
