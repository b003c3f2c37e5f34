/*
 * Gives the fully qualified discounts view model class name as a string key.
 */
package com.app.tlbx.ui.main.club.discounts;

public final class DiscountsViewModelKey {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.main.club.discounts.DiscountsViewModel";
    }
}
