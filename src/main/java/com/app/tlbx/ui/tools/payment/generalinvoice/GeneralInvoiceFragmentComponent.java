/*
 * Declares the hook that injects members into a GeneralInvoiceFragment.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

public interface GeneralInvoiceFragmentComponent {

    void injectFragment(GeneralInvoiceFragment generalInvoiceFragment);

}
