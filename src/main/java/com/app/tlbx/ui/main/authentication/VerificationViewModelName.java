package com.app.tlbx.ui.main.authentication;

public final class VerificationViewModelName {

    /**
     * Fixed string, so renaming VerificationViewModel leaves this value unchanged.
     */
    public static String getName() {
        return "com.app.tlbx.ui.main.authentication.VerificationViewModel";
    }
}
