/*
 * Supplies the DrivingFineCostAdapter for injection by passing the value of
 * AdapterSource.INSTANCE.get() through gm.d_2.d.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter;

public final class DrivingFineCostAdapterFactory implements gm.b_2<DrivingFineCostAdapter> {
  public static DrivingFineCostAdapter provideAdapter() {
    return gm.d_2.d(AdapterSource.INSTANCE.get());
  }
}
