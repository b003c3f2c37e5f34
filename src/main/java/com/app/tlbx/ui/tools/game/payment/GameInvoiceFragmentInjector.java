package com.app.tlbx.ui.tools.game.payment;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface GameInvoiceFragmentInjector {
  void injectGameInvoice(GameInvoiceFragment fragment);
}
