/*
 * Reads the screen's optional transaction number back out of a navigation bundle.
 */
package com.app.tlbx.ui.tools.payment.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The history screen's argument: a transaction number whose receipt opens at once, or none.
 */
public class TransactionHistoryFragmentArgs implements NavArgs {
  private final String transactionNumber;

  private TransactionHistoryFragmentArgs(String transactionNumber) {
    this.transactionNumber = transactionNumber;
  }

  @NonNull
  public static TransactionHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(TransactionHistoryFragmentArgs.class.getClassLoader());
    // A missing key yields null, and so does a key present with a null value, so callers cannot
    // tell the two apart.
    return new TransactionHistoryFragmentArgs(bundle.containsKey("transactionNumber") ? bundle.getString("transactionNumber") : null);
  }

  @Nullable
  public String getTransactionNumber() {
    return transactionNumber;
  }
}
