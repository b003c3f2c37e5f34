/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.fragment.app.Fragment

class ShaLeagueFragmentFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
