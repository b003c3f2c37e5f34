/*
 * Exposes the inactive campaign view model name as a string, passed through gm.d_2.d before it is
 * returned.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

public final class InactiveCampaignViewModelKeyProvider
implements gm.b_2<String> {
    public static String provideViewModelKey() {
        return gm.d_2.d(InactiveCampaignViewModelKey.getViewModelName());
    }
}
