/*
 * Returns GoogleSignInButtonViewModelName's fully qualified class name as the view-model key;
 * Preconditions fails if that name is null.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

import dagger.internal.Preconditions;

public final class GoogleSignInButtonViewModelKeyProvider {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(GoogleSignInButtonViewModelName.viewModelName());
  }
}
