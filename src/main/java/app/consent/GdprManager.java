/*
 * Maps stored consent codes and region keys to Tapsell Plus GDPR and EU-location values through
 * one lazily created shared instance. getInstance reads the volatile field without a lock and only
 * calls the synchronized createInstance while it is still null; the second null check there stops
 * a racing thread from building another instance.
 */
package app.consent;

import ir.tapsell.plus.location.model.GdprStatus;
import ir.tapsell.plus.location.model.EuLocationStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that maps stored GDPR consent codes and region keys to the
 * corresponding Tapsell Plus values.
 */
public class GdprManager {

    //keep a reference to itself
    private static volatile GdprManager instance = null;

    Map<Integer, GdprStatus> gdprStatuses = new HashMap<>();
    Map<String, EuLocationStatus> regionCodes = new HashMap<>();


    private GdprManager() {
        gdprStatuses.put(2, GdprStatus.GDPR_APPROVED);
        gdprStatuses.put(1, GdprStatus.GDPR_DECLINE);
        gdprStatuses.put(0, GdprStatus.GDPR_UNKNOWN);
        regionCodes.put("GDPR_EU", EuLocationStatus.INSIDE_EU);
        regionCodes.put("GDPR_OUTSIDE_EU", EuLocationStatus.OUTSIDE_EU);
    }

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

    /**
     * Codes 0, 1 and 2 give unknown, declined and approved; any other code returns null.
     */
    public GdprStatus getStatus(int status) {
        return gdprStatuses.get(status);
    }

    public EuLocationStatus getRegion(String regionCode) {
        return regionCodes.get(regionCode);
    }
}
