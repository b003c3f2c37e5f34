/*
 * Declares a single inject method that receives a LoginFragment.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
