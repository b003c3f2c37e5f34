package conversion

/**
 * The hour difference between two cities and the converted time, shown as "difference" and "hours". Its callers
 * are the global-time view models and screen (as conversion./d4./model.ConversionResult) and
 * GlobalTimeRepositoryImpl (as timedifference.GlobalTimeDifference).
 */
data class ConversionResult(val difference: String, val hours: String)
