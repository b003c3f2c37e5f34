package com.app.tlbx.ui.tools.payment.adapteroperator

import androidx.databinding.ObservableBoolean
import com.app.tlbx.domain.model.payment.PaymentOperatorModel

/** One operator of the operator list: the operator and whether it is the chosen one. */
class OperatorItemViewModel(val operator: PaymentOperatorModel, selected: Boolean) {
    val isSelected = ObservableBoolean(selected)
}
