/*
 * Holds the result sheet's display fields for data binding and passes bound clicks on to a
 * listener.
 */
package com.app.tlbx.ui.main.club.buydiscountresult

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class BuyDiscountResultBottomSheetViewModel : ViewModel() {

  /**
   * Set by init, which must run before either click handler; each onCreate of the dialog calls
   * init again, replacing the reference.
   */
  private lateinit var view: BuyDiscountResultListener

  val discountCode: ObservableField<String> = ObservableField()
  val title: ObservableField<String> = ObservableField()
  val subtitle: ObservableField<String> = ObservableField()
  val message: ObservableField<String> = ObservableField("")
  val description: ObservableField<String> = ObservableField()
  val isSuccess: ObservableField<Boolean> = ObservableField()

  fun init(view: BuyDiscountResultListener) {
    this.view = view
  }

  fun onCloseClick() {
    view.onClose()
  }

  fun onCopyClick() {
    view.onCopyClick()
  }
}

/** The result sheet's actions. */
interface BuyDiscountResultListener {
  fun onCopyClick()
  fun onClose()
}
