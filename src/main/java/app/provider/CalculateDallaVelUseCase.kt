/*
 * Exposes a five-argument calculation as a callable object that delegates to
 * FinancialCalculator.calculateRentalMortgage and returns its Flow, which may emit null
 * EstateCommission values.
 */
package app.provider

import app.calculator.EstateCommission
import app.repository.FinancialCalculator
import kotlinx.coroutines.flow.Flow

class CalculateDallaVelUseCase(
    private val dallaVelRepository: FinancialCalculator
) : Function5<Long, Long, Long, Long, Int, Flow<EstateCommission?>> {

    override fun invoke(
        depositAmount: Long,
        rentAmount: Long,
        rentalMortgageRates: Long,
        valueAdded: Long,
        typeOfTransactionId: Int
    ): Flow<EstateCommission?> {
        return calculateFinancialAssistance(
            depositAmount,
            rentAmount,
            rentalMortgageRates,
            valueAdded,
            typeOfTransactionId
        )
    }

    /**
     * Arguments are forwarded in the order received; four of them are Long, so swapping any two
     * would still compile, and the order must stay aligned with calculateRentalMortgage.
     */
    private fun calculateFinancialAssistance(
        depositAmount: Long,
        rentAmount: Long,
        rentalMortgageRates: Long,
        valueAdded: Long,
        typeOfTransactionId: Int
    ): Flow<EstateCommission?> {
        return dallaVelRepository.calculateRentalMortgage(
            depositAmount, rentAmount, rentalMortgageRates, valueAdded, typeOfTransactionId
        )
    }

}
