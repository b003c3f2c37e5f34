/*
 * Supplies the DrivingLicenseNegativePointAdapter for injection by passing the value of
 * AdapterSource.INSTANCE.get() through gm.d_2.d, the same way the fine cost screen obtains its
 * adapter.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint;

import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter;

public final class DrivingLicenseNegativePointAdapterFactory implements gm.b_2<DrivingLicenseNegativePointAdapter> {
  public static DrivingLicenseNegativePointAdapter provideAdapter() {
    return gm.d_2.d(AdapterSource.INSTANCE.get());
  }
}
