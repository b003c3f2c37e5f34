/*
 * Returns the fragment's argument bundle, or throws an IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.app.tlbx.ui.tools.game.league

import android.os.Bundle
import androidx.fragment.app.Fragment

class ShaLeagueFragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
