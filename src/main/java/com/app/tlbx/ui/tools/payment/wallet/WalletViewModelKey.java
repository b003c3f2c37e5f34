/*
 * Returns the fully qualified class name of WalletViewModel as a constant view model key string.
 */
package com.app.tlbx.ui.tools.payment.wallet;

public final class WalletViewModelKey {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.payment.wallet.WalletViewModel";
  }
}
