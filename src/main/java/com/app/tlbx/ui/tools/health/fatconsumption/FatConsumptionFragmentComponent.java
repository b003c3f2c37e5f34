/*
 * Hilt_FatConsumptionFragment casts its generated component to this interface and calls inject
 * with the fragment.
 */
package com.app.tlbx.ui.tools.health.fatconsumption;

public interface FatConsumptionFragmentComponent {
  void inject(FatConsumptionFragment fatConsumptionFragment);
}
