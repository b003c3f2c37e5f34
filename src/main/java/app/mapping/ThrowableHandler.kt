/*
 * Maps failures from network and domain calls to Resource.Error values and logs them through
 * Timber. parseErrorMessage reads an HTTP error body as an ApiModel and takes its error message,
 * giving null if anything in parsing throws. toErrorState uses that message for HTTP errors other
 * than 401, and parseHttpError pairs it with the status code.
 */
package app.mapping

import app.resource.Resource
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.remote.ApiModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.random.Random
import retrofit2.HttpException
import timber.log.Timber

class ThrowableHandler(private val moshi: Moshi) {

    private fun parseErrorMessage(exception: HttpException): String? = try {
        // Declares the adapter type as ApiModel<Any>, so the error field can be read whatever the
        // payload type is.
        val type = Types.newParameterizedType(ApiModel::class.java, Any::class.java)
        val adapter = moshi.adapter<ApiModel<Any>>(type)
        val errorBody = exception.response()?.errorBody()?.string()
        adapter.fromJson(errorBody)?.error?.message
    } catch (e: Exception) {
        null
    }

    /** The status and the server's message of a failed call (the AI box tells a 402 apart by it). */
    fun parseHttpError(exception: HttpException): Pair<Int, String?>? = exception.code() to parseErrorMessage(exception)

    fun toErrorState(throwable: Throwable): Resource.Error = when (throwable) {
        is HttpException -> {
            Timber.d(throwable)
            when {
                // A 401 becomes Unauthorized without reading the body. Any other status keeps the
                // server's message; for example, a 500 whose body carries message "x" gives
                // Generic("x").
                throwable.code() == 401 -> Resource.Error.Unauthorized
                else -> {
                    val exceptionMessage = parseErrorMessage(throwable)
                    Resource.Error.Generic(exceptionMessage)
                }
            }
        }
        is TokenNotExistException -> {
            Timber.d(throwable)
            Resource.Error.Unauthorized
        }
        is UnknownHostException -> Resource.Error.NoConnection
        is CancellationException -> {
            Timber.w(throwable)
            Resource.Error.Generic(null)
        }
        is AdException -> {
            // (1..10).random yields 1 with probability 1/10, so most AdExceptions are logged at
            // warn level.
            if ((1..10).random(Random) == 1) {
                Timber.d(throwable) // roughly one in ten
            } else {
                Timber.w(throwable)
            }
            Resource.Error.Generic(null)
        }
        else -> {
            Timber.d(throwable)
            Resource.Error.Generic(null)
        }
    }
}
