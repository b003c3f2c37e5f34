/*
 * Static entry point for the discounts adapter: it returns what
 * BillDraveTorFragmentComponent.AdapterSource.provideAdapter gives, passed through gm.d_2.d.
 */
package com.app.tlbx.ui.main.club.discounts;

import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter;

public final class DiscountAdapterProvider
implements gm.b_2<DiscountAdapter> {
    public static DiscountAdapter provideAdapter() {
        return gm.d_2.d(BillDraveTorFragmentComponent.AdapterSource.provideAdapter());
    }
}
