/*
 * Declares an empty final class without any fields, constructors or methods.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public final class HealthProfileEntryPoint {
}
