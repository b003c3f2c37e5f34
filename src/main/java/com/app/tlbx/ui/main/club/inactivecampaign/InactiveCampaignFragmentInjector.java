/*
 * Contract the screen's component fulfils so the fragment base can inject an
 * InactiveCampaignFragment.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

public interface InactiveCampaignFragmentInjector {
    void injectFragment(InactiveCampaignFragment fragment);
}
