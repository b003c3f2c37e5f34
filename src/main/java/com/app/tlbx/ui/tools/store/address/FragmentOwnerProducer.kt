/*
 * Returns the wrapped fragment on every call, serving as an owner producer.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
