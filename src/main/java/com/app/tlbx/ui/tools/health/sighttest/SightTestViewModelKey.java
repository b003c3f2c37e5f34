/*
 * Serves the SightTestViewModel name as a key through checkNotNullFromProvides, reachable
 * statically or through the Provider get method.
 */
package com.app.tlbx.ui.tools.health.sighttest;

import inject.ClassKeyFormatter;
import inject.Provider;

public final class SightTestViewModelKey implements Provider<String> {
  public static String getViewModelKey() {
    return ClassKeyFormatter.checkNotNullFromProvides(SightTestViewModelClassName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
