/*
 * A no-argument callback that gets the search view model through the fragment's static accessor
 * and passes an empty sort string.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

// Clears the selected sort.
internal class VGSearchFragmentSortChips111(
    private val fragment: VGSearchFragment

) : Function0<Unit> {

    override operator fun invoke() {
                        VGSearchFragment.getVgSearchViewModel(fragment).setSort("")
    }
}
