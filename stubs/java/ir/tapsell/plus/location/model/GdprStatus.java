// Stand-in for the Tapsell Plus SDK's GDPR consent status enum (the SDK is not rebuilt).
package ir.tapsell.plus.location.model;

public enum GdprStatus {
    GDPR_APPROVED, GDPR_DECLINE, GDPR_UNKNOWN
}
