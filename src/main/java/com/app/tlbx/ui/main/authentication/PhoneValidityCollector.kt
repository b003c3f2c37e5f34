/*
 * Turns phone-validation results into the login button's enabled state, ignoring loading and error
 * emissions so that the button keeps its previous state.
 */
package com.app.tlbx.ui.main.authentication

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneValidityCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value) {
            is Resource.Loading -> {}
            is Resource.Success ->
                viewModel._isLoginButtonEnabled.postValue(value.data)
            is Resource.Error -> {}
        }
    }
}
