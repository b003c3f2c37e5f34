/*
 * Returns the same fragment it was built with on every call.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.a_2
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(
    private val owner: Fragment
) : Lambda<Fragment>(0), a_2<Fragment> {

    override fun invoke(): Fragment = owner
}
