package com.app.tlbx.ui.tools.game.payment;

/**
 * Injection entry point the dependency component implements for the screen (in no file; written as its siblings,
 * named as the component's member).
 */
public interface GameInvoiceFragmentInjector {
  void injectGameInvoice(GameInvoiceFragment fragment);
}
