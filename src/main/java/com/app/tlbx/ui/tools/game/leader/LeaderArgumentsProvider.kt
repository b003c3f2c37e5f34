/*
 * Hands out a fragment's argument Bundle, and throws IllegalStateException instead of returning
 * null when the fragment has no arguments.
 */
package com.app.tlbx.ui.tools.game.leader

import android.os.Bundle
import androidx.fragment.app.Fragment

class LeaderArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
