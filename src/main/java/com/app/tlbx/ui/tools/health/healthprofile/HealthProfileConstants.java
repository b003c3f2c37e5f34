/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public final class HealthProfileConstants {
}
