/*
 * Returns MirrorViewModelName's string after a non-null check that throws on null.
 */
package com.app.tlbx.ui.tools.general.mirror;

import dagger.internal.Preconditions;

public final class MirrorViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MirrorViewModelName.getViewModelName());
  }
}
