package com.app.tlbx.ui.main.onetimemessage;

import dagger.internal.Preconditions;

/**
 * A class that can be used to provide a View Model key from a class name.
 */
public final class OneTimeMessageViewModelKeyProvider {
  /**
   * The key comes from the class-name string only; renaming the view model without updating that
   * string changes the key.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OneTimeMessageViewModelClassName.getViewModelClassName());
  }
}
