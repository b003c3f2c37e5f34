// Part of the backend stand-in (see Backend.java): the older toolbox launcher's server (ApiService ToolboxApi; no
// file names these paths, they are the stand-in's choice): its support contact, its app and ads settings, the
// roads traffic map's and the BRT map's providers from stubs/data/toolbox.json, and the devices that register (kept
// in memory).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OlderToolbox {
    /** The registered devices' ids, as they came. */
    static final List<JsonObject> DEVICES = new ArrayList<>();

    private OlderToolbox() {}

    static void register(Backend.Router r) {
        r.on("GET", "p/toolbox/v1/contact/", req -> Backend.Reply.ok(part("contact_info")));
        r.on("GET", "p/toolbox/v1/setting/", req -> Backend.Reply.ok(part("AppSetting", "AllSetting")));
        r.on("GET", "p/toolbox/v1/setting/ads/", req -> Backend.Reply.ok(part("AdSetting", "AdSetting")));
        r.on("GET", "p/toolbox/v1/provider/roads-traffic/", req -> Backend.Reply.ok(
                Backend.readData("toolbox.json").getAsJsonObject().get("roads_traffic_provider")));
        r.on("GET", "p/toolbox/v1/provider/brt/", req -> Backend.Reply.ok(
                Backend.readData("toolbox.json").getAsJsonObject().get("brt_provider")));
        r.on("POST", "p/toolbox/v1/device/", req -> {
            synchronized (DEVICES) {
                DEVICES.add(req.jsonObject());
            }
            return Backend.Reply.ok(new JsonObject());
        });
    }

    /** {key: value} of toolbox.json's entry. */
    private static JsonObject part(String key) {
        JsonObject out = new JsonObject();
        out.add(key, Backend.readData("toolbox.json").getAsJsonObject().get(key));
        return out;
    }

    /** {wrapper: {key: value}}: the settings come under their kind's key. */
    private static JsonObject part(String key, String wrapper) {
        JsonObject out = new JsonObject();
        out.add(wrapper, key.equals(wrapper) ? Backend.readData("toolbox.json").getAsJsonObject().get(key) : part(key));
        return out;
    }
}
