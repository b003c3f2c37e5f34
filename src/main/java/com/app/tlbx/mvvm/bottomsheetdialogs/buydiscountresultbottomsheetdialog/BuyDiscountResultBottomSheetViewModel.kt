package com.app.tlbx.mvvm.bottomsheetdialogs.buydiscountresultbottomsheetdialog

import androidx.databinding.ObservableField
import bottomsheet.BuyDiscountResultListener
import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * Holds only display state; clicks are forwarded to the listener, which owns clipboard and
 * navigation.
 */
class BuyDiscountResultBottomSheetViewModel : BaseViewModel<BuyDiscountResultListener>() {


  val discountCode: ObservableField<String> = ObservableField()
  val title: ObservableField<String> = ObservableField()
  val subtitle: ObservableField<String> = ObservableField()
  /**
   * Starts as an empty string, while the other fields start null until the fragment fills them.
   */
  val message: ObservableField<String> = ObservableField("")
  val description: ObservableField<String> = ObservableField()
  val isSuccess: ObservableField<Boolean> = ObservableField()


  fun onCloseClick() {
    view.onClose()
  }

  fun onCopyClick() {
    view.onCopyClick()
  }

}
