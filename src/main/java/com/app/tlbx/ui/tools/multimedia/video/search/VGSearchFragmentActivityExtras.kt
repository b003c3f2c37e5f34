package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's creation extras, or else the activity's default ones.
 */
class VGSearchFragmentActivityExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment

) : Function0<CreationExtras> {

    /**
     * The producer's extras win whenever it is given and returns non-null; otherwise the activity
     * defaults are used, which also requires attachment.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
