package com.app.tlbx.ui.tools.game;

/**
 * Injection entry point the dependency component implements for the screen (in no file; written as its siblings).
 */
public interface ShaGameFragmentInjector {
  void injectShaGameFragment(ShaGameFragment fragment);
}
