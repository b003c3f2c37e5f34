package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost

import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel

/**
 * What NotaryOfficeConveyanceCostViewModel asks of its screen (the screen's FragmentCommands, under the
 * name the view model gives it): the two pickers, the result and the missing-amount message.
 */
interface NotaryOfficeConveyanceCostNavigator {
    fun showDocTypePicker()
    fun showFinancialDocTypePicker()
    fun showResult(resultModel: NotaryOfficeConveyanceCostModel)
    fun showErrorMessage()
}
