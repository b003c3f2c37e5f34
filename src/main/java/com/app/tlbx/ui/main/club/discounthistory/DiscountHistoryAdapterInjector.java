/*
 * Hands the discount history screen its adapter by writing it straight into the fragment's
 * discountHistoryAdapter field.
 */
package com.app.tlbx.ui.main.club.discounthistory;

import com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter;

public final class DiscountHistoryAdapterInjector {
    public static void injectAdapter(DiscountHistoryFragment fragment, DiscountHistoryAdapter discountHistoryAdapter) {
        // Plain field write, so the fragment must expose this field to the package.
        fragment.discountHistoryAdapter = discountHistoryAdapter;
    }
}
