package com.app.tlbx.ui.tools.multimedia.ralnonor.service;

/**
 * Implemented by the generated service component, which fills the fields of an ExoPlayerService.
 */
public interface ExoPlayerServiceInjector {
  /**
   * Injects Hilt members into the given {@code ExoPlayerService} instance.
   */
  void inject(ExoPlayerService exoPlayerService);
}
