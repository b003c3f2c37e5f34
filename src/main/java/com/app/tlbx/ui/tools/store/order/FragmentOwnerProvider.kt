/*
 * Returns the fragment it was constructed with, the same instance on every call, as a
 * zero-argument function.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
