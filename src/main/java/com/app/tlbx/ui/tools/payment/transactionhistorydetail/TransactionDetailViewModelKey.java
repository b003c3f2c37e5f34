/*
 * Returns the fully qualified class name of TransactionDetailViewModel as a constant string used
 * as a view model key.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail;

public final class TransactionDetailViewModelKey {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailViewModel";
  }
}
