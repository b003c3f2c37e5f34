/*
 * Returns the caller's creation extras when its provider exists and yields non-null; otherwise
 * falls back to the host activity's default extras.
 */
package com.app.tlbx.ui.tools.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShaGameActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
