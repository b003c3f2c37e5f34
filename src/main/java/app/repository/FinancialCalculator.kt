/*
 * Declares calculators for conveyance fees, deposit profit, rental mortgage commission and
 * investment return, each emitting its summary as a Flow. Only the notary office conveyance cost
 * comes wrapped in a Resource.
 */
package app.repository

import app.calculator.EstateCommission
import app.calculator.InvestmentReturnAmounts
import app.calculator.MortgageRentSummary
import app.calculator.ProfitSummary
import app.resource.Resource
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import kotlinx.coroutines.flow.Flow

interface FinancialCalculator {
    fun calculateConveyanceFees(
        basisMortgage: Long,
        basisRent: Long,
        amount: Long,
        type: Int
    ): Flow<MortgageRentSummary>

    /**
     * The amount is a Long, while annual profit and duration are Doubles; maturity and depositType
     * are Int codes.
     */
    fun calculateDepositProfit(
        depositAmount:Long,
        annualProfit:Double,
        depositDuration:Double,
        maturity: Int,
        depositType: Int
    ):Flow<ProfitSummary>

    fun calculateRentalMortgage(
        depositAmount: Long,
        rentAmount: Long,
        rentalMortgageRates: Long,
        valueAdded: Long,
        typeOfTransactionId: Int
    ): Flow<EstateCommission>

    fun calculateInvestmentReturn(
        initialCapital:Double,
        currentCapital:Double,
        termOfInvestment:Double,
        durationId:Int
    ): Flow<InvestmentReturnAmounts>

    /**
     * The cost is looked up by document id, document type id and document value.
     */
    fun getNotaryOfficeConveyanceCost(
        docId: Int,
        docTypeId: Int,
        docValue: Long
    ): Flow<Resource<NotaryOfficeConveyanceCostModel>>
}
