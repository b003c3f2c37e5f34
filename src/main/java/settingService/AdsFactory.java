package settingService;

/**
 * The older toolbox's ads. No ad is made, so there is nothing to release when the launcher closes.
 */
public final class AdsFactory {
    private AdsFactory() {
    }

    public static void destroy() {
    }
}
