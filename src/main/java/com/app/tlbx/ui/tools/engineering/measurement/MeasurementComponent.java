/*
 * Declares the one injection call the Measurement fragment base makes with itself.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

public interface MeasurementComponent {
   void injectFragment(MeasurementFragment fragment);
}
