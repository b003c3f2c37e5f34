/*
 * Returns a constant qualified class-name string that LoginViewModelKey.getKey hands back after a
 * null check.
 */
package com.app.tlbx.ui.main.authentication;

public final class LoginViewModelName {

    public static String getName() {
        return "com.app.tlbx.ui.main.authentication.LoginViewModel";
    }
}
