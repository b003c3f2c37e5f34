package com.app.tlbx.ui.tools.multimedia.tmk;

/**
 * Injection entry point for TmkDetailFragment.
 */
public interface TmkDetailFragmentInjector {
  void injectTmkDetailFragment(TmkDetailFragment fragment);
}
