/*
 * Declares the single entry point that inject() casts the fragment's component to.
 */
package com.app.tlbx.ui.tools.health.energyconsumption;

public interface EnergyConsumptionFragmentInjector {
  void injectEnergyConsumptionFragment(EnergyConsumptionFragment energyConsumptionFragment);
}
