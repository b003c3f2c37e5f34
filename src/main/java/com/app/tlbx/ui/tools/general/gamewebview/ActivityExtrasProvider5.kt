/*
 * Yields CreationExtras for a view model held by the host activity, letting a non-null result from
 * the optional producer take precedence.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider5(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }
        // Fallback for a missing producer or a null result; requireActivity throws
        // IllegalStateException if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
