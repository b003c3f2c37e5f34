/*
 * Returns the estate commission view model class name, throwing NullPointerException if that name
 * were null.
 */
package com.app.tlbx.ui.tools.financial.estatecommission;

import dagger.internal.Preconditions;

public final class EstateCommissionViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(EstateCommissionViewModelName.viewModelClassName());
  }
}
