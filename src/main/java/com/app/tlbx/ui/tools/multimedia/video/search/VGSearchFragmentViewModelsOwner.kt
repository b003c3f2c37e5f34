package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner.
class VGSearchFragmentViewModelsOwner(
    private val fragment: Fragment

) : Function0<Fragment> {

    /**
     * Makes the fragment itself the owner, so view models are scoped to its lifetime.
     */
    override operator fun invoke(): Fragment = fragment
}
