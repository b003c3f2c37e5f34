package com.app.tlbx.ui.main.club.inactivecampaigns;

import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter;

import provision.NullChecks;
import provision.Provider;

/**
 * Supplies the adapter created by the module, rejecting a null result.
 */
public final class InactiveCampaignAdapterProvider implements Provider<InactiveCampaignAdapter> {

    @Override
    public InactiveCampaignAdapter get() {
        return provideInactiveCampaignAdapter();
    }

    public static InactiveCampaignAdapter provideInactiveCampaignAdapter(){
        // A null from the module fails here instead of leaving the fragment with no adapter.
        return NullChecks.checkNotNull(InactiveCampaignAdapterModule.INSTANCE.provideInactiveCampaignAdapter());
    }
}
