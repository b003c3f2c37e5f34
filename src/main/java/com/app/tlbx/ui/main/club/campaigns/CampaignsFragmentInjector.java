/*
 * Fills a fragment's adapter field from outside; the field must be visible within this package for
 * the assignment to compile.
 */
package com.app.tlbx.ui.main.club.campaigns;

import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter;

public final class CampaignsFragmentInjector {

    public static void injectAdapter(CampaignsFragment campaignsFragment,
            ActiveCampaignAdapter adapter) {
        campaignsFragment.adapter = adapter;
    }
}
