/*
 * Function object that returns the fragment's arguments bundle, and throws IllegalStateException
 * instead of returning null when none are set.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> android.os.Bundle {
    override fun invoke(): android.os.Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
