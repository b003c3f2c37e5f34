// Stand-in for the Tapsell Mediation SDK's per-network fill status.
package ir.tapsell.mediation.ad.request

enum class AdNetworkFillStatus { UNREACHED, FILLED, NOT_FILLED, TIMEOUT, ERROR }
