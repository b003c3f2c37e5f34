/*
 * Returns the host activity's ViewModelStore, so view models resolved through it outlive this
 * fragment.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameWebViewFragmentViewModelStore1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
