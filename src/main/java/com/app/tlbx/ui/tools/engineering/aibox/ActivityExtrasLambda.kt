/*
 * Supplies ViewModel creation extras, preferring the caller's producer and otherwise using the
 * host activity's defaults.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The activity fallback runs only when the producer is absent or returns null, and
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
