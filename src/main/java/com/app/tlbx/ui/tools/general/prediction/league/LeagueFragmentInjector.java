package com.app.tlbx.ui.tools.general.prediction.league;

/** Implemented by the component; Hilt_LeagueFragment casts its component to it to inject. */
public interface LeagueFragmentInjector {
  void injectLeague(LeagueFragment leagueFragment);
}
