/*
 * Gives the fully qualified view model class name as a fixed string key.
 */
package com.app.tlbx.ui.main.club.discounthistory;

public final class DiscountHistoryViewModelKey {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel";
    }
}
