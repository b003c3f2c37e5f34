/*
 * Declares the single method that injects dependencies into a WalletFragment; Hilt_WalletFragment
 * casts its generated component to this type.
 */
package com.app.tlbx.ui.tools.payment.wallet;

public interface WalletFragmentInjector {
    void inject(WalletFragment fragment);
}
