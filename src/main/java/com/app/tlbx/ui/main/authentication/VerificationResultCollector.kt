/*
 * Maps the login flow's emissions onto LoginViewModel's loading flag, its verification-dialog
 * navigation and its error event. The loading flag is cleared on both success and error.
 */
package com.app.tlbx.ui.main.authentication

import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class VerificationResultCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<Resource<LoginInfoModel>> {
    override suspend fun emit(value: Resource<LoginInfoModel>) {
        when (value) {
            is Resource.Loading -> {
                viewModel._isLoadingButton.value = true
            }
            is Resource.Success -> {
                viewModel._isLoadingButton.value = false
                // The dialog receives the login info from the success result, wrapped as a
                // one-shot Event.
                viewModel._navigateToVerificationDialog
                    .postValue(Event(value.data!!))
            }
            is Resource.Error -> {
                viewModel._isLoadingButton.value = false
                viewModel._sendVerificationCodeError.postValue(Event(value))
            }
        }
    }
}
