/*
 * Returns a constant qualified class-name string, which AuthenticationViewModelKey.getKey returns
 * after a null check.
 */
package com.app.tlbx.ui.main.authentication;

public final class AuthenticationViewModelName {

    public static String getName() {
        return "com.app.tlbx.ui.main.authentication.AuthenticationViewModel";
    }
}
