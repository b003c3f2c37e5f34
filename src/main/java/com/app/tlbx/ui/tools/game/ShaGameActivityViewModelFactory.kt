/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws when the fragment
 * is detached.
 */
package com.app.tlbx.ui.tools.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShaGameActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
