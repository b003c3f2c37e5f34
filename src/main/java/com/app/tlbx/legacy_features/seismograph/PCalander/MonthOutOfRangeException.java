/*
 * Unchecked exception that only passes its message up to RuntimeException, so callers need not
 * declare it.
 */
package com.app.tlbx.legacy_features.seismograph.PCalander;

public class MonthOutOfRangeException extends RuntimeException {
    public MonthOutOfRangeException(String message) {
        super(message);
    }
}
