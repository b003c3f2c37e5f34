/*
 * Returns the host activity's ViewModelStore, so resulting view models live at activity scope.
 */
package com.app.tlbx.ui.tools.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShaGameActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
