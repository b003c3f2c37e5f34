/*
 * Hands the inactive campaign screen its winner list adapter by assigning it straight to the
 * fragment's adapter field.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter;

public final class CampaignWinnerAdapterInjector {
    public static void injectAdapter(InactiveCampaignFragment fragment, CampaignWinnerAdapter adapter) {
        // A direct field write; the fragment must expose this field to the package.
        fragment.adapter = adapter;
    }
}
