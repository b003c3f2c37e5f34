/*
 * Turns a JSON object into a (code, name) pair, e.g. {"code":"FR","name":"France"} gives
 * ("FR","France"). A missing key throws JSONException.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import org.json.JSONObject

object CountryPairMapper : Function1<JSONObject, Pair<String, String>> {
    override fun invoke(jsonObject: JSONObject): Pair<String, String> {
        val code = jsonObject.getString("code")
        val name = jsonObject.getString("name")
        return Pair(code, name)
    }
}
