package com.app.tlbx.ui.tools.multimedia.shortVideo;

/**
 * Injection entry point for ShortVideoDetailFragment.
 */
public interface ShortVideoDetailInjector {
  void inject(ShortVideoDetailFragment fragment);
}
