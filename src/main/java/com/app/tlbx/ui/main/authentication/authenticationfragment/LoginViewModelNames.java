package com.app.tlbx.ui.main.authentication.authenticationfragment;

/**
 * Holds the class name of {@link LoginFragmentViewModel}.
 */
public final class LoginViewModelNames {
    /**
     * Returns the fully qualified class name of {@link LoginFragmentViewModel}.
     */
    public static String viewModelClassName() {
        // Kept as a literal rather than Class.getName, so renaming or moving the view model
        // requires updating this string.
        return "com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel";
    }
}
