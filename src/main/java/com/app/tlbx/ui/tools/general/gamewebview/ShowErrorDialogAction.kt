/*
 * Shows a Resource.Error through ResourceHelper.showErrorDialog, hosted by the fragment's context
 * and child fragment manager.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import resource.Resource
import util.ResourceHelper

internal class ShowErrorDialogAction(private val fragment: GameWebViewFragment) : (Resource.Error) -> Unit {
    override fun invoke(it: Resource.Error) {
        val context = fragment.requireContext()
        val childFragmentManager = fragment.childFragmentManager
        ResourceHelper.showErrorDialog(it, context, childFragmentManager)
    }
}
