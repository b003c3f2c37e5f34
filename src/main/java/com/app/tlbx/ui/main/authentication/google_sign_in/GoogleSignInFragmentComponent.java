/*
 * Declares the single injection entry point that fills a GoogleSignInFragment's dependencies.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

public interface GoogleSignInFragmentComponent {
  void injectFragment(GoogleSignInFragment notUsed);
}
