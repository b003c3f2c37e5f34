/*
 * Refreshes the auth session, then streams the internet package setting. Each auth Success starts
 * a package fetch and collects it fully, passing on its emissions. Auth Loading and errors pass
 * through as they are, and a null item is dropped. As a Function0 it can be handed wherever a
 * no-argument function returning this flow is taken.
 */
package com.app.tlbx.domain.usecase

import app.repository.AuthRepository2 as MobileValidationRepository
import app.repository.InternetPackageRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.InternetPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The internet package setting (operators, SIM card types, durations) after the session is refreshed
 * (in GetChargeOperatorsUseCase's shape).
 */
class GetInternetPackageModelUseCase(
    private val internetPackageRepository: InternetPackageRepository,
    private val mobileValidationRepository: MobileValidationRepository,
) : Function0<Flow<Resource<InternetPackageModel?>>> {

    override fun invoke(): Flow<Resource<InternetPackageModel?>> = flow {
        mobileValidationRepository.refreshAuthSession().collect { authResource ->
            when (authResource) {
                is Resource.Success -> internetPackageRepository.getInternetPackages().collect { emit(it) }
                is Resource.Error -> emit(authResource)
                Resource.Loading -> emit(Resource.Loading)
                null -> Unit
            }
        }
    }
}
