package com.app.tlbx.ui.tools.multimedia.videogardi.player;

/**
 * Injection entry point for GeneralPlayerActivity.
 */
public interface GeneralPlayerActivityComponent {
  void injectActivity(GeneralPlayerActivity activity);
}
