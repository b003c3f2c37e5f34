/*
 * Shows a request's error in a dialog on the fragment's activity, once; if getRequest or
 * getContentIfNotHandled yields null, nothing is shown.
 */
package com.app.tlbx.ui.tools.store.detail

import event.Event
import helper.ResourceHelper
import l0.x0_2
import resource.Resource

internal suspend fun showRequestError(
    fragment: StoreDetailFragment,
    request: x0_2<Event<Resource.Error?>?>
) {
    request.getRequest()?.getContentIfNotHandled()?.let { failure ->
        ResourceHelper.showErrorDialog(
            failure,
            fragment.requireActivity(),
            fragment.requireActivity().supportFragmentManager
        )
    }
}
