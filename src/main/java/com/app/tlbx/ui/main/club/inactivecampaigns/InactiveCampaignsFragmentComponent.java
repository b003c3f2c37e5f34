/*
 * Declares the injection entry point that the fragment's base casts its component to.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

public interface InactiveCampaignsFragmentComponent {
    void injectFragment(InactiveCampaignsFragment fragment);
}
