/*
 * Declares one inject method that receives a TmkHistoryFragment instance for member injection.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.history;

public interface TmkHistoryFragmentInjector {
  void inject(TmkHistoryFragment tmkHistory);
}
