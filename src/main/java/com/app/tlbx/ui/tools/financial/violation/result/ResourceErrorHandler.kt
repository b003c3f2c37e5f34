/*
 * Passes each Resource.Error it is invoked with to ResourceHelper.handleError, along with the
 * fragment's context and child fragment manager.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import errors.ResourceHelper
import resource.Resource

internal class ResourceErrorHandler(private val fragment: ViolationResultFragment) :
    (Resource.Error) -> Unit {
    override fun invoke(it: Resource.Error) {
        ResourceHelper.handleError(error = it, context = fragment.requireContext(), fragment.childFragmentManager)
    }


}
