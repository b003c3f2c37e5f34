package app.consent;

import ir.tapsell.plus.location.a_2;
import ir.tapsell.plus.location.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that maps stored GDPR consent codes and region keys to the
 * corresponding Tapsell Plus values.
 */
public class GdprManager {

    //keep a reference to itself
    private static GdprManager instance = null;

    /**
     * Keys are the stored consent codes; a code not listed here makes getStatus return null.
     */
    Map<Integer, a_2> gdprStatuses = new HashMap<>();
    Map<String, b_2> regionCodes = new HashMap<>();


    private GdprManager() {
        gdprStatuses.put(2, a_2.GDPR_APPROVED);
        gdprStatuses.put(1, a_2.GDPR_DECLINE);
        gdprStatuses.put(0, a_2.GDPR_UNKNOWN);
        regionCodes.put("GDPR_EU", b_2.INSIDE_EU);
        regionCodes.put("GDPR_OUTSIDE_EU", b_2.OUTSIDE_EU);
    }

    /**
     * The unsynchronized check is a fast path; createInstance repeats it under the lock so only
     * one instance is built.
     */
    public static GdprManager getInstance() {
        if (instance == null) {
            createInstance();

        }
        return instance;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new GdprManager();
        }
    }

    public a_2 getStatus(int status) {
        return gdprStatuses.get(status);
    }

    /**
     * Only "GDPR_EU" and "GDPR_OUTSIDE_EU" are mapped; any other key, null included, returns null.
     */
    public b_2 getRegion(String regionCode) {
        return regionCodes.get(regionCode);
    }
}
