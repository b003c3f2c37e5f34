package app.resource

/**
 * State of a load: Loading, then Success with its data or one Error. Callers name it under several
 * packages (resource., app.common., common., v6., core., ...); the members are the ones its callers
 * use (app.mapping.ThrowableHandler makes the errors).
 */
sealed class Resource<out T> {

    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    sealed class Error : Resource<Nothing>() {

        /** An error that may carry a text for the user. */
        interface WithMessage {
            val message: String?
        }

        /** Server or unknown failure, with the server's message where it sent one. */
        data class Generic(override val message: String?) : Error(), WithMessage

        /** A failure with a text made by the app. */
        data class Message(override val message: String?) : Error(), WithMessage

        object Unauthorized : Error()

        object NoConnection : Error()
    }
}
