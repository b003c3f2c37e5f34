package com.app.tlbx.ui.tools.multimedia.tmk;

/**
 * Injection entry point for TmkDetailFragment (no file held it; the method is the one the component's pieces
 * implement).
 */
public interface TmkDetailFragmentInjector {
  void injectTmkDetailFragment(TmkDetailFragment fragment);
}
