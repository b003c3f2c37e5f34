/*
 * Does the same work for the full-contact flow: a success posts the contact to the view model's
 * full-info event, an error posts the Error itself, and Loading posts nothing; unlike the basic
 * path, no analytics event is recorded.
 */
package com.app.tlbx.core.helpers.contact

import contacts.ContactFullModel as DeepLinkResult
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.flow.FlowCollector

class ContactFullInfoCollector(private val viewModel: ContactViewModel): FlowCollector<Resource<DeepLinkResult?>> {

    override suspend fun emit(value: Resource<DeepLinkResult?>) {
        handleFullInfo(value)
    }

    private fun handleFullInfo(resource: Resource<DeepLinkResult?>) {
        when (resource) {
            is Resource.Success -> {
                viewModel._contactFullInfoEvent.postValue(Event(resource.data!!))
            }

            is Resource.Error -> viewModel._extractContactFullInfoFailureEvent.postValue(
                Event(resource))

            Resource.Loading -> {}
        }
    }
}
