package com.app.tlbx.ui.main.authentication.logoutconfirmation;

/**
 * Injects the logout sheet (the screen base names it).
 */
public interface LogoutConfirmationBottomSheetComponent {
    void inject(LogoutConfirmationBottomSheet sheet);
}
