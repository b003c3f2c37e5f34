/*
 * Declares the injection entry point that receives an invoice bottom sheet dialog instance.
 */
package com.app.tlbx.ui.main.shop.inappbilling;

// Injects the dialog's dependencies.
public interface InAppBillingInvoiceBottomSheetDialogComponent {
  void inject(InAppBillingInvoiceBottomSheetDialog inAppBillingInvoiceBottomSheetDialog);
}
