/*
 * Supplies CreationExtras for an activity-scoped view model, taking the optional producer's result
 * first and the activity's defaults otherwise.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }
        // Used when there is no producer or it gives null; requireActivity throws
        // IllegalStateException while the fragment is unattached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
