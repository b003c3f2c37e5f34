package com.app.tlbx.ui.main.authentication;

import dagger.internal.Preconditions;

public final class AuthenticationViewModelKey {

    /**
     * Result depends only on getName, passed through Preconditions.checkNotNullFromProvides each call.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(AuthenticationViewModelName.getName());
    }
}
