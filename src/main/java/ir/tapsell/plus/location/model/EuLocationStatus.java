/*
 * Defines three EU location results: outside, inside, or unknown location.
 */
package ir.tapsell.plus.location.model;

public enum EuLocationStatus {
    OUTSIDE_EU, INSIDE_EU, UNKNOWN_LOCATION
}
