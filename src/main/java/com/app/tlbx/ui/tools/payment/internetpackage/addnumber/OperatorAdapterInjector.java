/*
 * Assigns the given OperatorAdapter to the fragment's operatorAdapter field, replacing its
 * previous value; that field must be reachable from this package.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;

public final class OperatorAdapterInjector {
  public static void injectOperatorAdapter(InternetPackageAddNumberFragment target,
      OperatorAdapter operatorAdapter) {
    target.operatorAdapter = operatorAdapter;
  }
}
