package com.app.tlbx.ui.tools.game.leader;

/**
 * Injection entry point the dependency component implements for the screen (in no file; written as its siblings).
 */
public interface ShaGameLeaderFragmentInjector {
  void inject(ShaGameLeaderFragment fragment);
}
