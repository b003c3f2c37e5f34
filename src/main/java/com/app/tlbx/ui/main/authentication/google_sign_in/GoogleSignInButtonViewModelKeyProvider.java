package com.app.tlbx.ui.main.authentication.google_sign_in;

/**
 * Gives the map key for GoogleSignInButtonViewModel, derived from its class name.
 */
public final class GoogleSignInButtonViewModelKeyProvider implements gm.b_2<String> {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel.
   */
  public static String viewModelKey() {
    return gm.d_2.d(GoogleSignInButtonViewModelName.viewModelName());
  }
}
