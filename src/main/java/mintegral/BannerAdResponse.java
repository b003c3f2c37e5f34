/*
 * Carries a loaded Mintegral banner view and its ids from the load step to show and destroy, keyed
 * by the zone id given to the base response.
 */
package mintegral;

import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import core.AdResponse;

public class BannerAdResponse extends AdResponse {
    private MBridgeIds ids;
    private MBBannerView bannerView;

    protected BannerAdResponse(MBBannerView bannerView, MBridgeIds ids, String tapsellZoneId) {
        super(tapsellZoneId);
        this.ids = ids;
        this.bannerView = bannerView;
    }

    public MBBannerView getBannerView() {
        return bannerView;
    }

    /**
     * Leaves the view and ids null, so MintegralBanner.show refuses such a response as not ready.
     */
    protected BannerAdResponse(String tapsellZoneId) {
        super(tapsellZoneId);
    }
}
