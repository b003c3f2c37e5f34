/*
 * Declares the single injection entry point that fills a SelectCountryBottomSheetDialog's
 * dependencies.
 */
package com.app.tlbx.ui.main.authentication.country;

public interface SelectCountryBottomSheetDialogComponent {
  void injectDialog(SelectCountryBottomSheetDialog notUsed);
}
