/*
 * Returns, as a function object, the same fragment it was constructed with on every call.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.fragment.app.Fragment

class ShaCommentFragmentFragmentLambda(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment = fragment
}
