package com.app.tlbx.ui.tools.multimedia.videogardi.player;

/**
 * Injection entry point for GeneralPlayerFragment.
 */
public interface GeneralPlayerFragmentComponent {
  void inject(GeneralPlayerFragment fragment);
}
