package com.app.tlbx.ui.tools.game.comment;

/**
 * Injection entry point the dependency component implements for the screen.
 */
public interface ShaCommentFragmentInjector {
  void injectShaComment(ShaCommentFragment fragment);
}
