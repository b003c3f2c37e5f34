package com.app.tlbx.ui.tools.game;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface ShaGameInfiniteFragmentInjector {
  void injectShaGameInfinite(ShaGameInfiniteFragment fragment);
}
