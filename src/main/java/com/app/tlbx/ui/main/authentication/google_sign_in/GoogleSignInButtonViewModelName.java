/*
 * Holds the fully qualified class name string that GoogleSignInButtonViewModelKeyProvider returns
 * as the Google sign-in button view-model key.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

public final class GoogleSignInButtonViewModelName {
  /**
   * Returns the fully-qualified name of com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel
   */
  public static String viewModelName() {
    return "com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel";
  }
}
