package ir.telraro.ibartartoolbox.util;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Packs a bundle of extras into one JSON object, the form the search screen reads from its intent. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject fromBundle(Bundle bundle) {
        if (bundle == null) return null;
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                return null;
            }
        }
        return json;
    }

    /** The JSON under "extraJsonKey"; an empty object when the intent has none or it can't be read. */
    public static JSONObject fromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra("extraJsonKey");
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }
}
