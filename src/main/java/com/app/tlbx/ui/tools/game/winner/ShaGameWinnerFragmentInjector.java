package com.app.tlbx.ui.tools.game.winner;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface ShaGameWinnerFragmentInjector {
  void injectShaGameWinner(ShaGameWinnerFragment fragment);
}
