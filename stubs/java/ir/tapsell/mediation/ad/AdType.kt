// Stand-in for the Tapsell Mediation SDK's ad format enum.
package ir.tapsell.mediation.ad

enum class AdType { BANNER, INTERSTITIAL, REWARDED, NATIVE, PRE_ROLL, APP_OPEN }
