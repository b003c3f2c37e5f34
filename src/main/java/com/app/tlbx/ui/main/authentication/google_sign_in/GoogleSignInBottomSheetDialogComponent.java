/*
 * Declares the single injection entry point that fills a GoogleSignInBottomSheetDialog's
 * dependencies.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

public interface GoogleSignInBottomSheetDialogComponent {
  void injectDialog(GoogleSignInBottomSheetDialog notUsed);
}
