/*
 * Starts the search view model, then observes the shared view model's options-menu query and
 * forwards each value to the fragment's onOptionsMenuQueryChanged.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

internal class SearchSetupAction(private val fragment: VGSearchFragment) {
    suspend fun run() {
        VGSearchFragment.getViewModel(fragment).start()
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // getViewLifecycleOwner throws if no view exists yet.
        VGSearchFragment.getSharedViewModel(fragment).getOptionsMenuQuery().observe(
            fragment.getViewLifecycleOwner()
        ) { fragment.onOptionsMenuQueryChanged(it) }
    }
}
