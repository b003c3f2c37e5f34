/*
 * Declares an empty final class that has no members or behavior.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

public final class InactiveCampaignsModule {
}
