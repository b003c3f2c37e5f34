package com.app.tlbx.ui.tools.multimedia.shortVideo.container;

/**
 * Injection entry point for ShortVideoContainer (no file held it; the method is the one the component's pieces
 * implement).
 */
public interface ShortVideoContainerInjector {
  void inject(ShortVideoContainer container);
}
