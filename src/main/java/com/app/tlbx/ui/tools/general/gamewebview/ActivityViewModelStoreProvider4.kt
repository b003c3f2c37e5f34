/*
 * Supplies the activity's ViewModelStore, so view models stored there follow the activity's
 * lifetime; requireActivity throws when the fragment is not attached.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider4(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
