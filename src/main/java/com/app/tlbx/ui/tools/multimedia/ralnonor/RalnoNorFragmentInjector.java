package com.app.tlbx.ui.tools.multimedia.ralnonor;

/**
 * Implemented by the generated component; Hilt_RalnoNorFragment casts its component to this type
 * to inject.
 */
public interface RalnoNorFragmentInjector {
  void injectRalnoNorFragment(RalnoNorFragment ralnoNorFragment);
}
