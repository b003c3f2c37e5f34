/*
 * Contract the screen's component fulfils so the fragment base can inject a DiscountsFragment.
 */
package com.app.tlbx.ui.main.club.discounts;

public interface DiscountsFragmentInjector {
    void injectFragment(DiscountsFragment fragment);
}
