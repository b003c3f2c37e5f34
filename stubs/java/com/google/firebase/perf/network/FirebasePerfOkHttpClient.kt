// Stand-in for Firebase Performance's OkHttp wrapper: enqueues the call as it is, measuring nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
