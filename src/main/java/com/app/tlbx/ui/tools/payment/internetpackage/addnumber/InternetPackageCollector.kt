/*
 * Turns each internet-package result into view model state. Loading raises the loading flag.
 * Success clears the flag and stores the operators and the sim_card_type filter's items. Error
 * clears the flag and posts the error as an event. Each update runs on the view model's main
 * dispatcher, while the flow itself is collected on the view model's IO dispatcher.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.payment.InternetPackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class InternetPackageCollector(
    private val internetPackageViewModel: InternetPackageViewModel
) : FlowCollector<Resource<InternetPackageModel?>> {
    override suspend fun emit(value: Resource<InternetPackageModel?>) {
        // LiveData values are set directly, which the Android LiveData API allows only on the main
        // thread, hence the switch.
        withContext(internetPackageViewModel.mainDispatcher) {
            when (value) {
                is Resource.Loading -> {
                    internetPackageViewModel.isLoadingData.value = true
                }

                is Resource.Success -> {
                    internetPackageViewModel.isLoadingData.value = false
                    internetPackageViewModel.operatorsData.value = value.data!!.operators
                    // Only the filter named sim_card_type supplies SIM card choices; if no such
                    // filter exists, the list becomes empty rather than null.
                    internetPackageViewModel.filterItemsData.value =
                        value.data!!.filters.find { it.name == "sim_card_type" }?.items
                            ?: emptyList()
                }

                is Resource.Error -> {
                    internetPackageViewModel.isLoadingData.value = false
                    internetPackageViewModel.errorEventData.value = Event(value)
                }
            }
        }
    }
}
