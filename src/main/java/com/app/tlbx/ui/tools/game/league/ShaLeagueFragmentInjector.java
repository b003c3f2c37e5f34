package com.app.tlbx.ui.tools.game.league;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface ShaLeagueFragmentInjector {
  void injectShaLeagueFragment(ShaLeagueFragment fragment);
}
