package com.app.tlbx.ui.tools.payment.transaction;

/**
 * What the history screen's Hilt base casts the fragment component to (the screen base names it; no
 * file held it).
 */
public interface TransactionHistoryFragmentComponent {
  void inject(TransactionHistoryFragment fragment);
}
