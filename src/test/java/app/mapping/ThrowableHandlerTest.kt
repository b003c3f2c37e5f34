package app.mapping

import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.squareup.moshi.Moshi
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The mapping of failures to the error states the repositories emit. */
class ThrowableHandlerTest {

    private val handler = ThrowableHandler(Moshi.Builder().build())

    private fun http(code: Int, body: String) = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun mapsServerErrorsAuthAndConnection() {
        assertEquals(
            Resource.Error.Generic("Invalid bill id"),
            handler.toErrorState(http(400, """{"data":null,"error":{"message":"Invalid bill id"}}"""))
        )
        // An unreadable body gives a Generic error without a message.
        assertEquals(Resource.Error.Generic(null), handler.toErrorState(http(500, "<html>")))
        // 401 is Unauthorized whatever the body says; so is a missing token.
        assertEquals(
            Resource.Error.Unauthorized,
            handler.toErrorState(http(401, """{"error":{"message":"expired"}}"""))
        )
        assertEquals(Resource.Error.Unauthorized, handler.toErrorState(TokenNotExistException()))
        assertEquals(Resource.Error.NoConnection, handler.toErrorState(UnknownHostException()))
        assertEquals(Resource.Error.Generic(null), handler.toErrorState(IllegalStateException("x")))
    }
}
