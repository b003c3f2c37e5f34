package com.app.tlbx.ui.tools.multimedia.video.general.component

import com.app.tlbx.domain.model.ralnonor.RalnonorGallerySlideModel

/**
 * Click action that passes the slide's file, or an empty string, to [onSlideSelected].
 */
internal class SlideClickHandler(
    private val onSlideSelected: (String) -> Unit,
    private val slide: RalnonorGallerySlideModel,
) : Function0<Unit> {
    override fun invoke() {
        onSlideClick()
    }

    /**
     * Invokes the captured original action.
     */
    private fun onSlideClick() {
        // A null file is reported as the empty string, so the callback always gets a non-null
        // value.
        onSlideSelected.invoke(this.slide.file ?: "")
    }

}
