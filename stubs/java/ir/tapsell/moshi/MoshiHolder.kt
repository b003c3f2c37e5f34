// Stand-in for the Tapsell SDK's shared Moshi holder: one Moshi instance that callers may extend with
// more adapters; it knows the SDK's Time adapter.
package ir.tapsell.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ir.tapsell.utils.common.TimeAdapter
import java.lang.reflect.Type

class MoshiHolder {
    private var moshi: Moshi = Moshi.Builder().add(TimeAdapter).build()

    fun configure(block: (Moshi.Builder) -> Unit) {
        moshi = moshi.newBuilder().also(block).build()
    }

    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)
}
