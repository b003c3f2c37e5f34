/*
 * Passes investment inputs to FinancialCalculator.calculateInvestmentReturn and returns its
 * InvestmentReturnAmounts flow, as a four-argument function.
 */
package app.provider

import app.calculator.InvestmentReturnAmounts
import app.repository.FinancialCalculator
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for calculating investment returns.
 */
class InvestmentReturnProvider(
    private val dallaVelRepository: FinancialCalculator
) : (Double, Double, Double, Int) -> Flow<InvestmentReturnAmounts> {
    override operator fun invoke(
        initialCapital: Double,
        currentCapital: Double,
        termOfInvestment: Double,
        durationId: Int
    ): Flow<InvestmentReturnAmounts> {
        // initialCapital, currentCapital and termOfInvestment are all Double and passed by
        // position, so their order must match the repository signature.
        return dallaVelRepository.calculateInvestmentReturn(
            initialCapital,
            currentCapital,
            termOfInvestment,
            durationId
        )
    }
}
