/*
 * Returns the fully qualified class name of the campaigns view model as a fixed string.
 */
package com.app.tlbx.ui.main.club.campaigns;

public final class CampaignsViewModelClassName {

  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel";
  }
}
