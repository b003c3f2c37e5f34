package com.app.tlbx.ui.main.authentication.authenticationfragment;

import gm.b_2;
import gm.d_2;

/**
 * Provides the class name of {@link LoginFragmentViewModel} as a key.
 */
public final class LoginViewModelNameProvider implements b_2<String> {
    /**
     * Returns the class name passed through d_2.d for use as a key.
     */
    public static String viewModelName() {
        return d_2.d(LoginViewModelNames.viewModelClassName());
    }
}
