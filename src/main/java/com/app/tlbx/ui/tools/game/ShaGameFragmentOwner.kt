/*
 * Returns the wrapped fragment itself whenever invoked, as an owner-producing function.
 */
package com.app.tlbx.ui.tools.game

import androidx.fragment.app.Fragment

class ShaGameFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
