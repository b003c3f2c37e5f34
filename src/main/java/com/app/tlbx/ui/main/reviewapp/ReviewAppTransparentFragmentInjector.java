/*
 * Declares the single hook through which a component injects a ReviewAppTransparentFragment's
 * dependencies.
 */
package com.app.tlbx.ui.main.reviewapp;

public interface ReviewAppTransparentFragmentInjector {
    void inject(ReviewAppTransparentFragment reviewAppTransparentFragment);
}
