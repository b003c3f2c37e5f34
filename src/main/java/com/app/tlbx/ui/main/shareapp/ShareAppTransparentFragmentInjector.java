/*
 * Declares the single hook through which a component injects a ShareAppTransparentFragment's
 * dependencies.
 */
package com.app.tlbx.ui.main.shareapp;

public interface ShareAppTransparentFragmentInjector {
    void inject(ShareAppTransparentFragment shareAppTransparentFragment);
}
