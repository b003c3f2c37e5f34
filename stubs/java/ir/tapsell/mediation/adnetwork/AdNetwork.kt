// Stand-in for the Tapsell Mediation SDK's ad network registry type; only the network names are used.
package ir.tapsell.mediation.adnetwork

object AdNetwork {
    enum class Name { Tapsell, Legacy, AdMob, AppLovin, Mintegral, UnityAds }
}
