// Stand-in for the Tapsell Plus SDK's GDPR consent status enum (written ir.tapsell.plus.location.a_2
// in the first commit; the SDK is not rebuilt).
package ir.tapsell.plus.location.model;

public enum GdprStatus {
    GDPR_APPROVED, GDPR_DECLINE, GDPR_UNKNOWN
}
