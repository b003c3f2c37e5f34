/*
 * Hands the discounts screen its adapter by assigning it straight to the fragment's
 * discountAdapter field.
 */
package com.app.tlbx.ui.main.club.discounts;

import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter;

public final class DiscountAdapterInjector {
    public static void injectAdapter(DiscountsFragment fragment, DiscountAdapter discountAdapter) {
        // A direct field write; the fragment must expose this field to the package.
        fragment.discountAdapter = discountAdapter;
    }
}
