/*
 * Returns a string key by passing the invoice view model's fully qualified class name through
 * d_2.d.
 */
package com.app.tlbx.ui.main.shop.inappbilling;

import gm.b_2;
import gm.d_2;

public final class InAppBillingInvoiceViewModelKey implements b_2<String> {
    public InAppBillingInvoiceViewModelKey() {
    }

    public static String key() {
        return d_2.d(InAppBillingInvoiceViewModelName.viewModelClassName());
    }
}
