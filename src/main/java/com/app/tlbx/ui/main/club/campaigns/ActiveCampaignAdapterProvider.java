/*
 * Supplies the active campaign adapter: it takes the adapter that the campaigns module builds and
 * returns it after passing it through d_2.d.
 */
package com.app.tlbx.ui.main.club.campaigns;

import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter;

import gm.b_2;
import gm.d_2;

public final class ActiveCampaignAdapterProvider implements b_2<ActiveCampaignAdapter> {
  public static ActiveCampaignAdapter provideActiveCampaignAdapter() {
    return d_2.d(CampaignsModule.INSTANCE.provideAdapter());
  }
}
