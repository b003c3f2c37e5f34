/*
 * Produces a key by passing TmkInfiniteViewModelClassName.className() to d_2.d and returning its
 * result.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.infinite;

import gm.d_2;

public final class TmkInfiniteViewModelKey implements gm.b_2<String> {
  public static String viewModelKey() {
    return d_2.d(TmkInfiniteViewModelClassName.className());
  }
}
