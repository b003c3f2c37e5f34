/*
 * Declares one inject method that receives a TmkSearchFragment instance for member injection.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search;

public interface TmkSearchFragmentInjector {
  void inject(TmkSearchFragment tmkSearch);
}
