package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default view model factory of the fragment's activity.
 */
class VGSearchFragmentActivityFactory(
    private val fragment: Fragment

) : Function0<ViewModelProvider.Factory> {

    /**
     * Uses the activity's factory, so view models created here are scoped to the activity.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
