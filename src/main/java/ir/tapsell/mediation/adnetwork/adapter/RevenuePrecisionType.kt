/*
 * Grades how exact a revenue figure is, and each constant carries a fixed integer code from 0 to
 * 3.
 */
package ir.tapsell.mediation.adnetwork.adapter

enum class RevenuePrecisionType(val value: Int) {
    UNKNOWN(0),
    ESTIMATED(1),
    PUBLISHER_PROVIDED(2),
    PRECISE(3);

    companion object
}
