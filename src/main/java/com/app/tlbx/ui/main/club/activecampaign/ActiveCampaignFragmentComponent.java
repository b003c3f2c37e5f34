package com.app.tlbx.ui.main.club.activecampaign;

/**
 * Implemented by the component that injects the running campaign screen (written from ToolboxScreenBase's list).
 */
public interface ActiveCampaignFragmentComponent {
    void inject(ActiveCampaignFragment fragment);
}
