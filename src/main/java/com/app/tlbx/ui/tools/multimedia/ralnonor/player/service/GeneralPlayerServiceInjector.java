package com.app.tlbx.ui.tools.multimedia.ralnonor.player.service;

/**
 * Implemented by the generated service component, which fills the fields of a
 * GeneralPlayerService.
 */
public interface GeneralPlayerServiceInjector {
  /**
   * Injects Hilt members into the given {@code GeneralPlayerService} instance.
   */
  void inject(GeneralPlayerService generalPlayerService);
}
