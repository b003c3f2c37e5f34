// Stand-in for the Tapsell Mediation SDK's stage at which an ad error happened.
package ir.tapsell.mediation.adnetwork.adapter

enum class ErrorStage { REQUEST, SHOW }
