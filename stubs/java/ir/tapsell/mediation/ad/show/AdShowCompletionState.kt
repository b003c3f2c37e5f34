// Stand-in for the Tapsell Mediation SDK's completion state of a shown ad.
package ir.tapsell.mediation.ad.show

enum class AdShowCompletionState { COMPLETED, SKIPPED, UNKNOWN }
