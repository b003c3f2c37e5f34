package com.app.tlbx.ui.main.authentication.authenticationfragment;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@link LoginFragmentViewModel} as a key.
 */
public final class LoginViewModelNameProvider {
    /**
     * Returns the class name passed through d_2.d for use as a key.
     */
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelNames.viewModelClassName());
    }
}
