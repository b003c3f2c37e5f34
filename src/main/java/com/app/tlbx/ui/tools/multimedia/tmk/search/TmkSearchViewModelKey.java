/*
 * Produces a key by passing TmkSearchViewModelClassName.className() to d_2.d and returning its
 * result.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search;

import gm.d_2;

public final class TmkSearchViewModelKey implements gm.b_2<String> {
  public static String viewModelKey() {
    return d_2.d(TmkSearchViewModelClassName.className());
  }
}
