/*
 * Static entry point for the campaign winner adapter: it returns what
 * InactiveCampaignModule.AdapterSource.provideAdapter gives, passed through gm.d_2.d.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter;

public final class CampaignWinnerAdapterProvider
implements gm.b_2<CampaignWinnerAdapter> {
    public static CampaignWinnerAdapter provideAdapter() {
        return gm.d_2.d(InactiveCampaignModule.AdapterSource.provideAdapter());
    }
}
