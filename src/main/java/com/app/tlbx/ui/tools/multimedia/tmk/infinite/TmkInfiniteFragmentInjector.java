/*
 * Declares one inject method that receives a TmkInfiniteFragment instance for member injection.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.infinite;

public interface TmkInfiniteFragmentInjector {
  void inject(TmkInfiniteFragment tmkInfinite);
}
