/*
 * Declares a final class that has no members at all.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

public final class BloodPressureKeys {
}
