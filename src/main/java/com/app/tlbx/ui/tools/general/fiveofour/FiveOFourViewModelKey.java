/*
 * Dagger factory that provides the FiveOFourViewModel class name from FiveOFourViewModelName,
 * checked non-null.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiveOFourViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return fiveOFourViewModelKey();
  }

  public static String fiveOFourViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FiveOFourViewModelName.fiveOFourViewModelClassName());
  }
}
