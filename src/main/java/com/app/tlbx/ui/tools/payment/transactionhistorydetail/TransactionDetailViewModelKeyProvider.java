/*
 * Exposes a static key for the transaction detail view model: the name from
 * TransactionDetailViewModelKey passed through d_2.d.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail;

import gm.b_2;
import gm.d_2;

public final class TransactionDetailViewModelKeyProvider implements b_2<String> {
  public static String getViewModelKey() {
    return d_2.d(TransactionDetailViewModelKey.getViewModelName());
  }
}
