package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the view model store of the fragment's activity.
 */
class VGSearchFragmentActivityStore(
    private val fragment: Fragment

) : Function0<ViewModelStore> {

    /**
     * requireActivity throws if the fragment is not attached, so this must not run before attach.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
