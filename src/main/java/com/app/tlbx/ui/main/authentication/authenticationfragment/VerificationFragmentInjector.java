/*
 * Declares a single inject method that receives a VerificationFragment.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

public interface VerificationFragmentInjector {
    void inject(VerificationFragment fragment);
}
