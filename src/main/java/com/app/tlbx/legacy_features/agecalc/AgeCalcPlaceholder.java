/*
 * Declares an empty final class that holds no state or methods.
 */
package com.app.tlbx.legacy_features.agecalc;

public final class AgeCalcPlaceholder {}
