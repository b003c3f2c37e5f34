package com.app.tlbx.ui.main.authentication;

import dagger.internal.Preconditions;

public final class LoginViewModelKey {

    /**
     * Result depends only on getName, passed through Preconditions.checkNotNullFromProvides each call.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelName.getName());
    }
}
