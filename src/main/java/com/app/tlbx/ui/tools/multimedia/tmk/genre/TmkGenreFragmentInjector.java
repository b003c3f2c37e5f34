/*
 * Declares one inject method that receives a TmkGenreFragment instance for member injection.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.genre;

public interface TmkGenreFragmentInjector {
  void inject(TmkGenreFragment tmkGenre);
}
