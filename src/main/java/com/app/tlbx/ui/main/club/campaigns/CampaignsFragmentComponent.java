/*
 * This is the injection entry point for a CampaignsFragment; Hilt_CampaignsFragment.inject casts
 * its component to this type and calls it.
 */
package com.app.tlbx.ui.main.club.campaigns;

public interface CampaignsFragmentComponent {
    void injectCampaignsFragment(CampaignsFragment campaignsFragment);
}
