package com.app.tlbx.ui.tools.general.prediction.match;

/** Implemented by the component; Hilt_MatchFragment casts its component to it to inject. */
public interface MatchFragmentComponent {
  void injectMatch(MatchFragment matchFragment);
}
