package com.app.tlbx.ui.main.authentication.logoutconfirmation;

/**
 * Injects the logout sheet (the screen base names it; in no file, written as the other sheets'
 * injectors are).
 */
public interface LogoutConfirmationBottomSheetComponent {
    void inject(LogoutConfirmationBottomSheet sheet);
}
