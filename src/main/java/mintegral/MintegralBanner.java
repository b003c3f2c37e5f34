/*
 * Loads Mintegral banners and attaches them to a caller's container. request checks that the
 * extras hold a unitId, then posts loadBanner to the main thread. loadBanner builds and sizes the
 * view, sets its refresh and listener, and starts the load. On success the live view is wrapped in
 * a BannerAdResponse. show later adds that view to an empty container, and destroyAd releases it.
 * The show-requested flag from the base class links the two paths. showBanner sets it, and the
 * listener reads it to decide between a new response and onAdReady, and whether a failed load
 * releases the view.
 */
package mintegral;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import banner.BannerAdNetwork;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import java.util.Map;

import core.AdError;
import core.AdEvent;
import core.AdRequestCallback;
import core.AdResponse;

import util.BannerSizeMapper;

public class MintegralBanner extends BannerAdNetwork {

    /**
     * Adds the view only to an empty container. A container that already has a child fails the
     * show. Setting the flag after adding the view changes how later listener calls on this view
     * behave: a success reports onAdReady, and a failure leaves the view in place.
     */
    private void showBanner(AdNetworkStandardShowParams adNetworkStandardShowParams, BannerAdResponse response) {
        if (adNetworkStandardShowParams.getAdContainer().getChildCount() == 0) {
            adNetworkStandardShowParams.getAdContainer().addView(response.getBannerView());
            onAdShown(new AdEvent(adNetworkStandardShowParams.getAdNetworkZoneId()));
            setShowRequested(true);
        } else {
            onShowFailed(new AdError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "adContainer should not have child!"));
        }
    }

    // Negative values are layout constants such as WRAP_CONTENT and are passed through unchanged.
    private int dpToPx(Context context, int dp) {
        if (dp < 0) return dp;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Maps the banner type to a size in dp, which dpToPx then scales by screen density. For
     * example, BANNER_320x50 gives 320 by 50 dp, and at density 2.0 that becomes 640 by 100 px.
     * Types not listed fall to the default branch.
     */
    private void applyBannerSize(Context context, MBBannerView itMBBannerView, TapsellPlusBannerType size) {
        int width, height;
        switch (size) {
            case BANNER_320x50:
                width = 320;
                height = 50;
                break;
            case BANNER_320x90:
                width = 320;
                height = 90;
                break;
            case BANNER_320x100:
                width = 320;
                height = 100;
                break;
            case BANNER_250x250:
                width = 250;
                height = 250;
                break;
            case BANNER_300x250:
                width = 300;
                height = 250;
                break;
            case BANNER_468x60:
                width = 468;
                height = 60;
                break;
            case BANNER_728x90:
                width = 728;
                height = 90;
                break;
            case BANNER_160x600:
                width = 160;
                height = 600;
                break;
            default:
                // wrap content
                width = -2;
                height = -2;
                break;
        }
        itMBBannerView.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(context, width), dpToPx(context, height)));
    }

    /**
     * Runs on the main thread, posted by request, because it creates and configures an Android
     * view from the request's activity. Any exception thrown during setup is reported as a load
     * failure prefixed with "Unknown: ".
     */
    private void loadBanner(StandardBannerAdRequestParams requestParams, String unitId) {
        try {
            MBBannerView bannerView = new MBBannerView(requestParams.getActivity());
            BannerSize mintegralBannerSize = BannerSizeMapper.getBannerSize(requestParams.getTapsellPlusBannerType());
            // A type with no Mintegral size ends the load here with only a log entry. No load
            // failure reaches the callback, and the new view is simply dropped.
            if (mintegralBannerSize == null) {
                Logger.error("MintegralStandardBanner", "This Banner Size is not Valid for Mintegral!");
                return;
            }
            applyBannerSize(requestParams.getActivity(), bannerView, requestParams.getTapsellPlusBannerType());
            bannerView.init(mintegralBannerSize, requestParams.getAdNetworkZoneId(), unitId);
            bannerView.setRefreshTime(60);
            bannerView.setAllowShowCloseBtn(false);
            bannerView.setBannerAdListener(new BannerAdListener() {
                @Override
                public void onLoadFailed(MBridgeIds mBridgeIds, String msg) {
                    Logger.info(false, "MintegralStandardBanner", "onLoadFailed: " + msg);
                    MintegralBanner.this.onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, msg));
                    // On failure, a view that was never shown is released off the main thread. A
                    // view already placed in a container is left as it is.
                    if (!isShowRequested()) {
                        ThreadUtils.runInBackground(bannerView::release);
                    }
                }

                @Override
                public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "onLoadSuccess");
                    // Once this banner has been shown, a later successful load of the same view
                    // reports onAdReady instead of delivering another response.
                    if (isShowRequested()) {
                        onAdReady(new AdEvent(requestParams.getAdNetworkZoneId()));
                    } else {
                        // The response holds the live view so that show can attach it and
                        // destroyAd can release it.
                        onResponseLoaded(new BannerAdResponse(bannerView, mBridgeIds, requestParams.getAdNetworkZoneId()));
                    }
                }

                // The impression, click, leave-app, full-screen and close callbacks below only log
                // and raise no adapter events.
                @Override
                public void onLogImpression(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "onLogImpression");
                }

                @Override
                public void onClick(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "onClick");
                }

                @Override
                public void onLeaveApp(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "onLeaveApp");
                }

                @Override
                public void showFullScreen(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "showFullScreen");
                }

                @Override
                public void closeFullScreen(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "closeFullScreen");
                }

                @Override
                public void onCloseBanner(MBridgeIds mBridgeIds) {
                    Logger.info(false, "MintegralStandardBanner", "onCloseBanner");
                }
            });
            bannerView.load();
        } catch (Exception e) {
            onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Unknown: " + e.getLocalizedMessage()));
        }
    }

    @Override
    public void request(StandardBannerAdRequestParams requestParams, AdRequestCallback adRequestCallback) {
        super.request(requestParams, adRequestCallback);
        Logger.log(false, "requesting an standard banner");
        Map<String, String> extraParams = (requestParams.getExtraParams());
        // A missing extras map or a missing unitId entry fails the request at once, on the calling
        // thread, before any SDK object is created.
        if (extraParams == null || extraParams.get("unitId") == null) {
            Logger.error("MintegralStandardBanner", "requestStandardBanner: Failed to retrieve unit id");
            onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "requestStandardBanner: Failed to retrieve unit id"));
            return;
        }
        String unitId = (extraParams.get("unitId"));
        // Loading is posted to the main thread because it constructs an Android view.
        ThreadUtils.runOnMainThread(() -> loadBanner(requestParams, unitId));
    }

    @Override
    public void show(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        // The instanceof check also rejects a null response, as well as responses created by other
        // adapters.
        if (!(adNetworkStandardShowParams.getAdResponse() instanceof BannerAdResponse)) {
            onShowFailed(new AdError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Unexpected error occurred retrieving adResponse"));
            return;
        }
        BannerAdResponse response = (BannerAdResponse) adNetworkStandardShowParams.getAdResponse();
        // A response built with only a zone id carries no view, so it is refused here.
        if (response.getBannerView() == null) {
            onShowFailed(new AdError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Banner is not Ready!"));
            return;
        }
        // The container check and addView run on the main thread, as Android requires for changes
        // to the view hierarchy.
        ThreadUtils.runOnMainThread(() -> showBanner(adNetworkStandardShowParams, response));
    }

    @Override
    public void destroyAd(AdResponse adResponse, ViewGroup adContainer) {
        // After the base cleanup, the view is released only when the response is a
        // BannerAdResponse that actually holds one. Any other response goes to the base method
        // alone.
        super.destroyAd(adResponse, adContainer);
        if (adResponse instanceof BannerAdResponse) {
            MBBannerView bannerView = ((BannerAdResponse) adResponse).getBannerView();
            if (bannerView != null) bannerView.release();
        }
    }
}
