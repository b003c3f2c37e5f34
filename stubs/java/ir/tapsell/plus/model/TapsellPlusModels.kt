// Stand-in for the Tapsell Plus SDK's ad response and error models.
package ir.tapsell.plus.model

class TapsellPlusAdModel(val responseId: String, val zoneId: String)

class TapsellPlusErrorModel(val responseId: String?, val errorMessage: String)
