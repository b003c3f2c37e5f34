/*
 * Returns the view model's fully qualified class name as a fixed string.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

public final class InactiveCampaignsViewModelName {
    public static String viewModelClassName() {
        return "com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel";
    }
}
