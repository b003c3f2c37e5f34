package com.app.tlbx.ui.tools.financial.loancalculations

/**
 * What LoanCalculationsViewModel asks of its screen: the repayment type picker and the result (or the
 * message for a missing or wrong number when the schedule is null).
 */
interface LoanCalculationsScreen {
    fun openRepayTypePicker()
    fun showResultOrError(schedule: LoanCalculationsViewModel.LoanSchedule?)
}
