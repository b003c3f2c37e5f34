/*
 * Refreshes the auth session first and fetches the payment operators only after a successful
 * refresh. The refresh's Loading and Error items are re-emitted, so the collector sees one stream
 * covering both steps.
 */
package com.app.tlbx.domain.usecase

import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.AuthRepository2 as MobileValidationRepository
import app.repository.PaymentChargeRepository

class GetChargeOperatorsUseCase(
    private val chargeRepository: PaymentChargeRepository,
    private val mobileValidationRepository: MobileValidationRepository,
) : Function0<Flow<Resource<List<PaymentOperatorModel>>>> {

    override fun invoke(): Flow<Resource<List<PaymentOperatorModel>>> {
        return flow {
            mobileValidationRepository.refreshAuthSession().collect { authResource ->
                when (authResource) {
                    is Resource.Success -> {
                        // Each Success from the refresh starts its own operator fetch, and the
                        // outer collect waits until that fetch completes before it reads the next
                        // auth item.
                        chargeRepository.getPaymentOperators().collect { operatorsResource ->
                            emit(operatorsResource)
                        }
                    }

                    is Resource.Error -> emit(authResource)
                    Resource.Loading -> emit(Resource.Loading)
                    // A null auth item emits nothing, so the collector gets no item for it.
                    null -> Unit
                }
            }
        }
    }
}
