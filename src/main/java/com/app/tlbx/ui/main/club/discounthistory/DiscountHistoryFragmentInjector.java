/*
 * Contract the screen's component fulfils so the fragment base can inject a
 * DiscountHistoryFragment.
 */
package com.app.tlbx.ui.main.club.discounthistory;

public interface DiscountHistoryFragmentInjector {
    void injectFragment(DiscountHistoryFragment fragment);
}
