/*
 * Forwards deposit profit inputs to FinancialCalculator.calculateDepositProfit and returns its
 * ProfitSummary flow, exposed as a five-argument function.
 */
package app.provider

import app.calculator.ProfitSummary
import app.repository.FinancialCalculator
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for calculating deposit profits based on various parameters.
 */
class DepositCalculationProvider(
    private val dallaVelRepository: FinancialCalculator
) : (Long, Double, Double, Int, Int) -> Flow<ProfitSummary> {
    override operator fun invoke(
        depositAmount: Long,
        annualProfit: Double,
        depositDuration: Double,
        maturity: Int,
        depositType: Int
    ): Flow<ProfitSummary> {
        // Arguments go by position: annualProfit and depositDuration are both Double, maturity and
        // depositType both Int, so a swap would compile unnoticed.
        return dallaVelRepository.calculateDepositProfit(
            depositAmount,
            annualProfit,
            depositDuration,
            maturity,
            depositType
        )
    }
}
