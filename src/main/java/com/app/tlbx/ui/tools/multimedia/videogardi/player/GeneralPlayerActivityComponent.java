package com.app.tlbx.ui.tools.multimedia.videogardi.player;

/**
 * Injection entry point for GeneralPlayerActivity (no file held it; the name is the one the activity component
 * implements, the method the one the component's pieces give).
 */
public interface GeneralPlayerActivityComponent {
  void injectActivity(GeneralPlayerActivity activity);
}
