/*
 * Receives DraveTor item results and, on the view model's main dispatcher, stores the list in the
 * view model's LiveData, but only when a result succeeds.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.resource.Resource

internal class DraveTorItemsCollector(
    private val internetPackageViewModel: InternetPackageViewModel
) : FlowCollector<Resource<List<DraveTorItemModel>?>> {
    override suspend fun emit(value: Resource<List<DraveTorItemModel>?>) {
        withContext(internetPackageViewModel.mainDispatcher) {
            when (value) {
                is Resource.Success -> {
                    // Loading and error results fall through to the empty branch, so the last
                    // stored list stays in place.
                    internetPackageViewModel.draveTorItemsData.value = value.data!!
                }

                else -> {}
            }
        }
    }
}
