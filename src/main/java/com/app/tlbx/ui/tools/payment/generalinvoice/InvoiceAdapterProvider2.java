/*
 * Factory that returns an InvoiceAdapter built by
 * InvoiceAdapterProvider.INSTANCE.createInvoiceAdapter on each call, without caching here, and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAdapterProvider2 implements Factory<InvoiceAdapter>
    {
  @Override
  public InvoiceAdapter get() {
    return provideInvoiceAdapter();
  }

  public static InvoiceAdapter provideInvoiceAdapter() {
    return Preconditions.checkNotNullFromProvides(InvoiceAdapterProvider.INSTANCE.createInvoiceAdapter());
  }

}
