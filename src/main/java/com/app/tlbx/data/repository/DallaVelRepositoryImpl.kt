/*
 * Provides financial calculators as cold Flows, each computing one result from its arguments and
 * emitting it once it is collected. The local calculators catch any exception and emit a
 * default-constructed summary instead of failing. The notary cost method is the only one that uses
 * the constructor dependencies: it emits Loading, fetches from the remote source, then emits
 * Success or the error state the throwable handler maps the exception to. No state is shared
 * between calls.
 */
package com.app.tlbx.data.repository

import app.calculator.EstateCommission
import app.calculator.InvestmentReturnAmounts
import app.calculator.MortgageRentSummary
import app.calculator.ProfitSummary
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.NotaryOfficeRemoteSource
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.FinancialCalculator
import app.resource.Resource
import kotlin.math.pow

class DallaVelRepositoryImpl(
    private val dallaVelDataSource: NotaryOfficeRemoteSource,
    private val throwableHandler: ThrowableHandler
) : FinancialCalculator {

    override fun calculateConveyanceFees(
        basisMortgage: Long, basisRent: Long, amount: Long, type: Int
    ): Flow<MortgageRentSummary> = flow {
        try {

            // Both bases convert one side into the other at a 3% rate: with basisMortgage 100 and
            // basisRent 3, mortgageBase is 100 + 3/0.03 = 200 and rentBase is 3 + 100*0.03 = 6.
            // toLong truncates toward zero.
            val mortgageBase = (basisMortgage + basisRent / 0.03).toLong()
            val rentBase = (basisRent + basisMortgage * 0.03).toLong()

            val fees = when (type) {
                0 -> {
                    val basisMortgageNow = amount
                    // Fixing the mortgage moves the freed difference into rent at 3%: with
                    // basisMortgage 100, basisRent 3 and amount 50, the rent becomes 3 + 1.5,
                    // truncated to 4.
                    val basisRentNow = basisRent + ((basisMortgage - basisMortgageNow) * 0.03).toLong()
                    MortgageRentSummary(basisMortgageNow, basisRentNow, mortgageBase, rentBase)
                }
                1 -> {
                    val basisRentNow = amount
                    // This inverts the type 0 rule, so each unit of added rent lowers the mortgage
                    // by about 1/0.03 units.
                    val basisMortgageNow = basisMortgage - ((basisRentNow - basisRent) / 0.03).toLong()
                    MortgageRentSummary(basisMortgageNow, basisRentNow, mortgageBase, rentBase)
                }
                else -> null
            }

            // Any type other than 0 or 1 yields null, so the flow completes without emitting.
            fees?.run { emit(this) }

        } catch (e: Exception) {
            emit(MortgageRentSummary())
        }
    }

    override fun getNotaryOfficeConveyanceCost(
        type: Int, region: Int, price: Long
    ): Flow<Resource<NotaryOfficeConveyanceCostModel>> = flow {
        emit(Resource.Loading)
        try {

            val model: ApiModel<NotaryOfficeConveyanceCostModel> =
                dallaVelDataSource.getConveyanceCost(type, region, price)
            // Null data throws here, and that is caught and mapped like any other error.
            emit(Resource.Success(model.data!!))

        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun calculateInvestmentReturn(
        initialCapital: Double, currentCapital: Double, termOfInvestment: Double, durationId: Int
    ): Flow<InvestmentReturnAmounts> = flow {
        try {
            val revenue = currentCapital - initialCapital
            // The term is scaled by durationId into days, then into years: 6 * 30 / 365 ≈ 0.49.
            val investmentPeriod = (termOfInvestment * durationId) / 365.0
            // Double division by zero returns Infinity or NaN rather than throwing, so the catch
            // does not handle zero capital or a zero period.
            val generalReturn = (revenue * 100) / initialCapital
            val annualReturn = (generalReturn / investmentPeriod)
            // For 100 growing to 121 over 2 years: 1.21^(1/2) − 1 = 0.1, giving 10%.
            val compoundInterest = ((currentCapital / initialCapital).pow(1.0 / investmentPeriod) - 1) * 100
            emit(InvestmentReturnAmounts(revenue, generalReturn, annualReturn, compoundInterest))

        } catch (e: Exception) {
            emit(InvestmentReturnAmounts())
        }
    }

    override fun calculateRentalMortgage(
        depositAmount: Long, rentAmount: Long, rentalMortgageRates: Long, valueAdded: Long, typeOfTransactionId: Int
    ): Flow<EstateCommission> = flow {
        try {

            val commission = if (typeOfTransactionId == 0) {
                // Long division truncates: a deposit of 1000 at rate 3 plus rent 10 gives 40, a
                // quarter of that is 10, and valueAdded 10 makes it 11.
                val taxValue = (depositAmount * rentalMortgageRates / 100) + rentAmount
                (taxValue / 4).run { this + (this * valueAdded / 100) }
            } else {
                val priceSum = 500000000L
                // The first 500,000,000 is charged at 0.5% and only the excess at 0.25%:
                // 600,000,000 gives 2,500,000 + 250,000 = 2,750,000 before valueAdded.
                val requiredAmount = if (depositAmount - priceSum > 0) priceSum else depositAmount
                val additionalAmount = if (depositAmount - priceSum > 0) depositAmount - priceSum else 0L
                val basicCost = (requiredAmount * 0.005 + additionalAmount * 0.0025)
                (basicCost + basicCost * valueAdded / 100).toLong()
            }

            emit(EstateCommission(commission))

        } catch (e: Exception) {
            emit(EstateCommission())
        }
    }

    override fun calculateDepositProfit(
        depositAmount: Long, annualProfit: Double, depositDuration: Double, maturity: Int, depositType: Int
    ): Flow<ProfitSummary> = flow {
        try {

            // annualProfit is used as a fraction, not a percent. A depositType other than 0 or 1
            // emits nothing.
            if (depositType == 0) {
                // 365,000 at 0.2 gives 200 per day.
                val profitDay = (depositAmount * annualProfit) / 365
                val profitTerms = depositDuration * profitDay
                emit(
                    ProfitSummary(
                        profitDay,
                        (profitDay * 31),
                        (depositAmount * annualProfit),
                        profitTerms,
                        (profitTerms + depositAmount)
                    )
                )
            } else if (depositType == 1) {
                // Integer division: maturity 3 gives 4 periods a year, and maturity 0 throws,
                // which leads to the default summary.
                val periodicity = 12 / maturity
                val profitSum =
                    ((1 + (annualProfit / periodicity)).pow(periodicity * depositDuration) - 1) * depositAmount
                emit(
                    ProfitSummary(
                        profitSum / 365,
                        profitSum / 12,
                        profitSum
                    )
                )
            }

        } catch (e: Exception) {
            emit(ProfitSummary())
        }
    }
}
