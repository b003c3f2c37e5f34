/*
 * Reads the id once from the navigation Bundle through fromBundle, the only way to build one, and
 * exposes it unchanged.
 */
package com.app.tlbx.ui.tools.payment.generalpaymentresult;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The payment result sheet's argument: the id of the transaction to show, as the
 * toolbox://transactionresult link gives it.
 */
public class GeneralPaymentResultBottomSheetDialogArgs {
  private final String transactionId;

  private GeneralPaymentResultBottomSheetDialogArgs(String transactionId) {
    this.transactionId = transactionId;
  }

  @NonNull
  public static GeneralPaymentResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    // Set so classes stored in the bundle load with this app's class loader.
    bundle.setClassLoader(GeneralPaymentResultBottomSheetDialogArgs.class.getClassLoader());
    if (!bundle.containsKey("transactionId")) {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    // The key may be present with a null value, and then the id is null.
    return new GeneralPaymentResultBottomSheetDialogArgs(bundle.getString("transactionId"));
  }

  public String getTransactionId() {
    return transactionId;
  }
}
