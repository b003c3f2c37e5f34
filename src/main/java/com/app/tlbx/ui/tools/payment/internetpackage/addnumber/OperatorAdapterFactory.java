/*
 * Supplies an OperatorAdapter by calling createOperatorAdapter on OperatorAdapterProvider.INSTANCE
 * and passing the result through d_2.d.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;

import gm.b_2;
import gm.d_2;

public final class OperatorAdapterFactory implements b_2<OperatorAdapter> {
  // Null-checked adapter from the module.
  public static OperatorAdapter provideOperatorAdapter() {
    return d_2.d(OperatorAdapterProvider.INSTANCE.createOperatorAdapter());
  }
}
