package com.app.tlbx.ui.main.club.activecampaign;

/**
 * Implemented by the component that injects the running campaign screen.
 */
public interface ActiveCampaignFragmentComponent {
    void inject(ActiveCampaignFragment fragment);
}
