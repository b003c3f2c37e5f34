/*
 * Supplies creation extras from extrasProducer when one is given and returns non-null, otherwise
 * the host activity's default creation extras.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GameWebViewFragmentViewModelStore11(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
