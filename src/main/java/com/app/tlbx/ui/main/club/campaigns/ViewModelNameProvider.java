/*
 * Supplies the campaigns view model's class name after passing it through d_2.d.
 */
package com.app.tlbx.ui.main.club.campaigns;

import gm.b_2;
import gm.d_2;

public final class ViewModelNameProvider implements b_2<String> {
  public static String provideViewModelName() {
    return d_2.d(CampaignsViewModelClassName.getViewModelClassName());
  }
}
