/*
 * Declares an empty final class; it offers nothing to call.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

public final class BloodPressureUtils {
}
