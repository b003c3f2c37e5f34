/*
 * Supplies the view model key: the result view model's class name passed through gm.d_2.d.
 */
package com.app.tlbx.ui.main.club.increasechanceresult;

public final class IncreaseChanceResultViewModelKey implements gm.b_2<String> {
    public static String provideKey() {
        return gm.d_2.d(IncreaseChanceResultViewModelName.getClassName());
    }
}
