/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

public final class BloodPressureIdentifiers {
}
