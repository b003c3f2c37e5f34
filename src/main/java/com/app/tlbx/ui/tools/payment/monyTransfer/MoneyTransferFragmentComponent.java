package com.app.tlbx.ui.tools.payment.monyTransfer;

/**
 * What the money transfer screen's Hilt base casts the fragment component to (the screen base names it).
 */
public interface MoneyTransferFragmentComponent {
  void injectMoneyTransferFragment(MoneyTransferFragment fragment);
}
