package com.app.tlbx.ui.tools.store.detail

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view-model owner.
class StoreDetailFragmentOwnerProducer : Lambda<Fragment>, Function0<Fragment> {
    val fragment: Fragment

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    /**
     * Returns the same fragment on every call, so the view-model owner is that fragment and not
     * its activity or parent.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
