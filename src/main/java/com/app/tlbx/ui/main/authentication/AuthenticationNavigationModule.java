/*
 * Empty final class exposing a public no-argument constructor; it holds no fields.
 */
package com.app.tlbx.ui.main.authentication;

public final class AuthenticationNavigationModule {

    public AuthenticationNavigationModule() {
    }
}
