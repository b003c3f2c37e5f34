/*
 * Gives the fully qualified inactive campaign view model class name as a string key.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

public final class InactiveCampaignViewModelKey {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel";
    }
}
