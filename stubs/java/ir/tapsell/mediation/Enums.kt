// Stand-in for the Tapsell Mediation SDK's report enums (connection type, fill result,
// impression state, report type); the values are those the reports send.
package ir.tapsell.mediation

enum class NetworkType { WIFI, MOBILE, NONE, UNKNOWN }

enum class AdFillStat { FILLED, NOT_FILLED }

enum class ImpressionState { INITIAL, VERIFIED, CLICKED, REWARDED, CLOSED, FAILED }

enum class ReportType { FILL, REFILL, IMPRESSION, REVENUE }
