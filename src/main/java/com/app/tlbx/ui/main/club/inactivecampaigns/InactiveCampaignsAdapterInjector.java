/*
 * Sets the fragment's adapter field directly, so that field must be visible within this package.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter;

public final class InactiveCampaignsAdapterInjector {

    public static void injectAdapter(InactiveCampaignsFragment instance, InactiveCampaignAdapter adapter) {
        instance.adapter = adapter;
    }
}
