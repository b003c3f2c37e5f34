package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

/**
 * Injection entry point for ChargeDraveTorFragment, reached through generatedComponent().
 */
public interface ChargeDraveTorComponent {
  void injectFragment(ChargeDraveTorFragment chargeDraveTorFragment);
}
