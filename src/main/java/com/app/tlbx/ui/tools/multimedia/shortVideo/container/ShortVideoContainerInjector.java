package com.app.tlbx.ui.tools.multimedia.shortVideo.container;

/**
 * Injection entry point for ShortVideoContainer.
 */
public interface ShortVideoContainerInjector {
  void inject(ShortVideoContainer container);
}
