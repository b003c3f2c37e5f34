/*
 * Callback object of type () -> Unit whose invoke does nothing.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

internal object VGSearchFragmentShimmerNoOp : () -> Unit {
    override fun invoke() = Unit
}
