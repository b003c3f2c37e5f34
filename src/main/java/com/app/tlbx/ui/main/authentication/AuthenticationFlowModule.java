/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.app.tlbx.ui.main.authentication;

public final class AuthenticationFlowModule {

    public AuthenticationFlowModule() {
    }
}
