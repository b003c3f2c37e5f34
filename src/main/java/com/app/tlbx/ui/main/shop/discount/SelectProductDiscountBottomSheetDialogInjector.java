/*
 * Declares one method that takes a SelectProductDiscountBottomSheetDialog instance and returns
 * nothing.
 */
package com.app.tlbx.ui.main.shop.discount;

public interface SelectProductDiscountBottomSheetDialogInjector {
    void injectDialog(SelectProductDiscountBottomSheetDialog instance);
}
