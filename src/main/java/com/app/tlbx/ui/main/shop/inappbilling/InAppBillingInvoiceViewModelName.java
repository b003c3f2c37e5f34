/*
 * Supplies the fully qualified class name of the invoice view model as a constant string.
 */
package com.app.tlbx.ui.main.shop.inappbilling;

public final class InAppBillingInvoiceViewModelName {
    public InAppBillingInvoiceViewModelName() {
    }

    public static String viewModelClassName() {
        return "com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel";
    }
}
