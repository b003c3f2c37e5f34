/*
 * Assigns a TransactionHistoryAdapter directly to WalletFragment's transactionHistoryAdapter
 * field, which therefore has to be visible from this package.
 */
package com.app.tlbx.ui.tools.payment.wallet;

import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter;

public final class WalletFragmentAdapterInjector {
    public static void injectTransactionHistoryAdapter(WalletFragment instance,
            TransactionHistoryAdapter transactionHistoryAdapter) {
        instance.transactionHistoryAdapter = transactionHistoryAdapter;
    }
}
