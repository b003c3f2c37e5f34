/*
 * Returns the fragment's arguments, throwing IllegalStateException naming the fragment when none
 * were set, so callers never get null.
 */
package com.app.tlbx.ui.tools.game

import android.os.Bundle
import androidx.fragment.app.Fragment

class ShaGameNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) return arguments
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
