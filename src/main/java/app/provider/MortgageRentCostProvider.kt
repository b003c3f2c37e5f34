/*
 * Computes a MortgageRentSummary flow through FinancialCalculator.calculateConveyanceFees, exposed
 * as a four-argument function.
 */
package app.provider

import app.calculator.MortgageRentSummary
import app.repository.FinancialCalculator
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for calculating mortgage rent costs.
 */
class MortgageRentCostProvider(
    private val dallaVelRepository: FinancialCalculator
) : (Long, Long, Long, Int) -> Flow<MortgageRentSummary> {
    /**
     * The return type is inferred from calculateConveyanceFees and must conform to
     * Flow<MortgageRentSummary>; the three Long values go by position.
     */
    override operator fun invoke(
        basisMortgage: Long,
        basisRent: Long,
        amount: Long,
        type: Int
    ) = dallaVelRepository.calculateConveyanceFees(
        basisMortgage,
        basisRent,
        amount,
        type
    )
}
