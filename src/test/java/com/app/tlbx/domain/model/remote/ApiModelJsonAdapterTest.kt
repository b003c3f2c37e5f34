/*
 * Reads ApiModel with Any as its data type and checks both an error body and a data body.
 */
package com.app.tlbx.domain.model.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiModelJsonAdapterTest {
    @Test
    fun errorBodyGivesMessageAndNoData() {
        // ThrowableHandler reads an error body as ApiModel<Any> and shows error.message.
        val adapter = Moshi.Builder().build().adapter<ApiModel<Any>>(
            Types.newParameterizedType(ApiModel::class.java, Any::class.java)
        )
        // The unknown other key is skipped.
        val model = adapter.fromJson("""{"error":{"message":"bad","code":3},"other":1}""")!!
        assertNull(model.data)
        assertEquals("bad", model.error?.message)
        // Moshi reads JSON numbers into Any as Double, so [1] comes back as 1.0.
        assertEquals(listOf(1.0), adapter.fromJson("""{"data":[1]}""")!!.data)
    }
}
