package com.app.tlbx.ui.tools.financial.estatecommission;

import gm.b_2;
import gm.d_2;

public final class EstateCommissionViewModelKey implements b_2<String> {
  /**
   * The key is derived from the view-model class name.
   */
  public static String viewModelKey() {
    return d_2.d(EstateCommissionViewModelName.viewModelClassName());
  }
}
