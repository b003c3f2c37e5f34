/*
 * Tests the view model without a screen. The calculator records each cost request and replies with
 * a settable answer. The navigator records what it is asked to show as short strings. Each submit
 * calls onSubmit and then idles the main looper, so posted results reach the navigator and the
 * live data before the checks. Both lists grow over the whole test, so each assertion covers every
 * submit so far.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost

import android.os.Looper
import app.provider.NotaryOfficeCostProvider
import app.repository.FinancialCalculator
import app.resource.Resource
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The submit rule: a financial document (category 1) needs its amount, grouping commas dropped; the other
 * categories are asked for with an amount of 0; a failed answer reaches the screen as an error event.
 */
@RunWith(RobolectricTestRunner::class)
class NotaryOfficeConveyanceCostViewModelTest {

    /**
     * Each request as (docId, docTypeId, docValue), in the order of the submits.
     */
    private val asked = mutableListOf<Triple<Int, Int, Long>>()
    private val shown = mutableListOf<String>()
    /**
     * Read when a request is made, so changing it affects only later submits.
     */
    private var answer: Resource<NotaryOfficeConveyanceCostModel> = Resource.Success(NotaryOfficeConveyanceCostModel(1, 2, 3, 4, 10, 0, 10))

    /**
     * Only the notary method takes part; the others return empty flows.
     */
    private val calculator = object : FinancialCalculator {
        override fun calculateConveyanceFees(basisMortgage: Long, basisRent: Long, amount: Long, type: Int) = emptyFlow<Nothing>()
        override fun calculateDepositProfit(depositAmount: Long, annualProfit: Double, depositDuration: Double, maturity: Int, depositType: Int) = emptyFlow<Nothing>()
        override fun calculateRentalMortgage(depositAmount: Long, rentAmount: Long, rentalMortgageRates: Long, valueAdded: Long, typeOfTransactionId: Int) = emptyFlow<Nothing>()
        override fun calculateInvestmentReturn(initialCapital: Double, currentCapital: Double, termOfInvestment: Double, durationId: Int) = emptyFlow<Nothing>()
        // The request is recorded when the call is made, before the flow is collected.
        override fun getNotaryOfficeConveyanceCost(docId: Int, docTypeId: Int, docValue: Long) =
            flowOf(answer).also { asked.add(Triple(docId, docTypeId, docValue)) }
    }

    /**
     * Attached at construction, so a navigator exists before the first submit.
     */
    private val viewModel = NotaryOfficeConveyanceCostViewModel(NotaryOfficeCostProvider(calculator)).apply {
        attachView(object : NotaryOfficeConveyanceCostNavigator {
            override fun showDocTypePicker() {}
            override fun showFinancialDocTypePicker() {}
            override fun showResult(resultModel: NotaryOfficeConveyanceCostModel) { shown.add("total ${resultModel.total}") }
            override fun showErrorMessage() { shown.add("enter the amount") }
        })
    }

    private fun submit() {
        viewModel.onSubmit()
        // Runs the work posted to the main thread, so results arrive before the checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAmountIsNeededForFinancialDocumentsOnly() {
        // The initial state is a financial document with no amount, so no request is made.
        submit()
        assertEquals(listOf("enter the amount"), shown)
        assertEquals(emptyList<Triple<Int, Int, Long>>(), asked)

        // " 1,250,000 " becomes 1,250,000 after trimming and dropping commas; the second count
        // sets the type id to 2.
        viewModel.setValue(" 1,250,000 ")
        viewModel.setSecondCount(2)
        submit()
        // Category 3 with an empty amount is still asked for, with a value of 0.
        viewModel.setCount(3)
        viewModel.setValue("")
        submit()
        assertEquals(listOf(Triple(1, 2, 1_250_000L), Triple(3, 2, 0L)), asked)
        // Both answered requests show the answer's total of 10.
        assertEquals(listOf("enter the amount", "total 10", "total 10"), shown)

        // An error answer reaches the result live data instead of the navigator, and loading ends
        // as false.
        answer = Resource.Error.Message("no such document")
        submit()
        assertEquals(Resource.Error.Message("no such document"), viewModel.getResultLiveData().value!!.peekContent())
        assertEquals(false, viewModel.getIsLoading().value)
    }
}
