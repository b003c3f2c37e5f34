/*
 * Supplies the host activity's ViewModelStore. requireActivity throws when the fragment is not
 * attached.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameWebViewFragmentViewModelStore10(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
