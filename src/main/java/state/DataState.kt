package state

/**
 * The state of a request as MissionWidgetViewModel and FiveOFourRepository see it: loading, failed,
 * or done with its (possibly missing) data.
 */
sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    class Error : DataState<Nothing>()
    data class Success<out T>(val data: T?) : DataState<T>()
}
