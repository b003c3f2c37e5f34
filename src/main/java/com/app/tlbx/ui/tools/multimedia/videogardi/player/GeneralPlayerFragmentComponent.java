package com.app.tlbx.ui.tools.multimedia.videogardi.player;

/**
 * Injection entry point for GeneralPlayerFragment (no file held it; the name is the one the screen component
 * implements, the method the one the component's pieces give).
 */
public interface GeneralPlayerFragmentComponent {
  void inject(GeneralPlayerFragment fragment);
}
