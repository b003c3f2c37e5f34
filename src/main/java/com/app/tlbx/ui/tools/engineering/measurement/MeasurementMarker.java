/*
 * Empty final class with no members, state or behaviour.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

public final class MeasurementMarker {
}
