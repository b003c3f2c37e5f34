/*
 * Returns the ViewModelStore of the fragment's activity, giving view models the activity's
 * lifetime; requireActivity throws IllegalStateException if unattached.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider7(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
