/*
 * Dagger factory that provides the FiveOFourLeitnerViewModel class name string, read from
 * FiveOFourLeitnerViewModelName and checked non-null.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiveOFourLeitnerViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return fiveOFourLeitnerViewModelKey();
  }

  public static String fiveOFourLeitnerViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FiveOFourLeitnerViewModelName.fiveOFourLeitnerViewModelClassName());
  }
}
