package com.app.tlbx.ui.tools.multimedia.shortVideo;

/**
 * Injection entry point for ShortVideoDetailFragment (no file held it; the method is the one the component's
 * pieces implement).
 */
public interface ShortVideoDetailInjector {
  void inject(ShortVideoDetailFragment fragment);
}
