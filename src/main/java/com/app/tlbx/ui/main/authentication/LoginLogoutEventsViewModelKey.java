package com.app.tlbx.ui.main.authentication;

import dagger.internal.Preconditions;

public final class LoginLogoutEventsViewModelKey {

    /**
     * Result depends only on getName, passed through Preconditions.checkNotNullFromProvides each call.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LoginLogoutEventsViewModelName.getName());
    }
}
