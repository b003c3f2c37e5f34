/*
 * Reads a JSONArray element by index as a JSONObject. A bad index throws JSONException, and a
 * non-object element throws ClassCastException.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import org.json.JSONArray
import org.json.JSONObject

class JsonObjectAt(
    private val array: JSONArray
) : Function1<Int, JSONObject> {
    fun getObjectAt(index: Int): JSONObject {
        val jsonObject = array.get(index)
        return jsonObject as JSONObject
    }

    override fun invoke(index: Int): JSONObject {
        return getObjectAt(index)
    }
}
