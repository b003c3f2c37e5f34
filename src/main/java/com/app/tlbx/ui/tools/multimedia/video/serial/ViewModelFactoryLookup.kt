/*
 * Picks the ViewModel factory. It uses the lazily resolved owner's default factory when the owner
 * offers one, and falls back to the fragment's own default factory otherwise.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

public class ViewModelFactoryLookup(
    private val fragment : Fragment,
    private val owner : Lazy<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // Reading value forces the lazy owner on the first call, and later calls reuse that same
        // owner.
        return (owner as Lazy<ViewModelStoreOwner>).value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            }
            else
            {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
