/*
 * Static entry point for the discount history adapter: it returns what
 * BillDraveTorFragmentComponent.AdapterSource.provideAdapter gives, after passing it through
 * gm.d_2.d.
 */
package com.app.tlbx.ui.main.club.discounthistory;

import com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter;

public final class DiscountHistoryAdapterProvider
implements gm.b_2<DiscountHistoryAdapter> {
    public static DiscountHistoryAdapter provideAdapter() {
        return gm.d_2.d(BillDraveTorFragmentComponent.AdapterSource.provideAdapter());
    }
}
