/*
 * Turns each Resource from the basic-contact flow into LiveData events on the owning
 * ContactViewModel. A success posts the contact and records an analytics event, an error posts the
 * failure, and Loading is ignored.
 */
package com.app.tlbx.core.helpers.contact

import analytics.AnalyticsEvent
import contacts.ContactBasicModel as BasicContactInfo
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.flow.FlowCollector

class ContactBasicInfoCollector (private val viewModel: ContactViewModel): FlowCollector<Resource<BasicContactInfo?>> {
    override suspend fun emit(value: Resource<BasicContactInfo?>) {
        handleBasicInfo(value)
    }

    private fun handleBasicInfo(resource: Resource<BasicContactInfo?>) {
        when (resource) {
            is Resource.Success -> {
                // postValue is needed because emission runs on the view model's IO dispatcher, off
                // the main thread.
                viewModel._contactBasicInfoEvent.postValue(Event(resource.data!!))
                viewModel.analyticsRepository.recordEvent(AnalyticsEvent.ContactBasicInfoExtracted)
            }

            is Resource.Error -> viewModel._extractContactBasicInfoFailureEvent.postValue(
                Event(resource))

            Resource.Loading -> {}
        }
    }
}
