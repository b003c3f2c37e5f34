package com.app.tlbx.ui.tools.game.leader;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface ShaGameLeaderFragmentInjector {
  void inject(ShaGameLeaderFragment fragment);
}
