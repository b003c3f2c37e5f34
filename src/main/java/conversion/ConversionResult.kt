package conversion

/**
 * Written from its callers (the global-time view models and screen as conversion./d4./model.ConversionResult,
 * GlobalTimeRepositoryImpl as timedifference.GlobalTimeDifference; in no file): the hour difference between two
 * cities and the converted time, shown as "difference" and "hours".
 */
data class ConversionResult(val difference: String, val hours: String)
