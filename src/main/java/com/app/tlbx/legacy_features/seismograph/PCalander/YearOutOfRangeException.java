/*
 * Unchecked exception that only passes its message up to RuntimeException, so callers need not
 * declare it.
 */
package com.app.tlbx.legacy_features.seismograph.PCalander;

public class YearOutOfRangeException extends RuntimeException {
    public YearOutOfRangeException(String message) {
        super(message);
    }
}
