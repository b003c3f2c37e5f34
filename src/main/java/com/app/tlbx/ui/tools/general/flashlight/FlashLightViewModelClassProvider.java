/*
 * Factory returning the flashlight view model's class name; get() and className() both return it
 * after a non-null check.
 */
package com.app.tlbx.ui.tools.general.flashlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashLightViewModelClassProvider implements Factory<String> {
  public static String className() {
    return Preconditions.checkNotNullFromProvides(FlashLightViewModelClassName.get());
  }

  @Override
  public String get() {
    return className();
  }
}
