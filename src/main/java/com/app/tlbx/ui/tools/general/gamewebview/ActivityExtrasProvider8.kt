/*
 * Supplies CreationExtras for an activity-scoped view model, returning the optional producer's
 * non-null result before the activity's own defaults.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider8(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }
        // Used when the producer is absent or yields null; requireActivity throws
        // IllegalStateException before the fragment is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
