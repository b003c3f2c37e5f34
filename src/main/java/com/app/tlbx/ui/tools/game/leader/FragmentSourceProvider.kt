/*
 * Returns the same Fragment instance given at construction on every call.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
