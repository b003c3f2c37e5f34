/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public final class HealthProfileBindings {
}
