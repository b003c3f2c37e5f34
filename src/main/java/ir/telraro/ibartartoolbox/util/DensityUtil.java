package ir.telraro.ibartartoolbox.util;

import java.util.Iterator;

import org.json.JSONObject;

/** Small comparisons the search models use. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Whether two parameter objects hold the same keys with the same values (nulls are equal). */
    public static boolean isSame(JSONObject a, JSONObject b) {
        if (a == null || b == null) return a == b;
        if (a.length() != b.length()) return false;
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !String.valueOf(a.opt(key)).equals(String.valueOf(b.opt(key)))) return false;
        }
        return true;
    }
}
