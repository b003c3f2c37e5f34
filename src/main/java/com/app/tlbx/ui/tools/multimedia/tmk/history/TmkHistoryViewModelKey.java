/*
 * Produces a key by passing TmkHistoryViewModelClassName.className() to d_2.d and returning its
 * result.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.history;

import gm.d_2;

public final class TmkHistoryViewModelKey implements gm.b_2<String> {
  public static String viewModelKey() {
    return d_2.d(TmkHistoryViewModelClassName.className());
  }
}
