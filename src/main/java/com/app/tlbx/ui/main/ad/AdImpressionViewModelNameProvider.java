/*
 * Supplies the ad-impression view model name after passing it through gm.d_2.d.
 */
package com.app.tlbx.ui.main.ad;

public final class AdImpressionViewModelNameProvider implements gm.b_2<String> {
    public static String provide() {
        return gm.d_2.d(AdImpressionViewModelName.get());
    }
}
