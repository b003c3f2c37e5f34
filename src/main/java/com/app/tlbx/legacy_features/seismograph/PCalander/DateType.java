/*
 * Names the three calendar systems a date value can belong to.
 */
package com.app.tlbx.legacy_features.seismograph.PCalander;

public enum DateType {
    Civil,
    Persian,
    Islamic,
}
