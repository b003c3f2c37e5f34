/*
 * Requests and shows Mintegral interstitial videos through one handler kept in a field. request
 * checks that the extras hold a unitId, then posts loadAd to the main thread. loadAd creates a new
 * handler, attaches a listener that maps SDK callbacks to the base class's load, show and close
 * events, and starts the load. show needs a request to have reached loadAd and the handler to
 * report ready; it then calls the handler's show on the main thread. Each request replaces the
 * handler, so show always uses the most recent one.
 */
package mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import interstitial.InterstitialAdNetwork;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import core.AdError;
import core.AdEvent;
import core.AdRequestCallback;

public class MintegralInterstitial extends InterstitialAdNetwork {
    /**
     * Written by loadAd on the main thread and read by show. It stays null until the first request
     * reaches loadAd.
     */
    MBInterstitialVideoHandler interstitialHandler;

    private void showAd() {
        interstitialHandler.show();
    }

    private void loadAd(GeneralAdRequestParams requestParams) {
        // request has already checked that the extras map and the unitId entry are non-null. The
        // value is cast to String here.
        String unitId = (String) requestParams.getExtraParams().get("unitId");
        interstitialHandler = new MBInterstitialVideoHandler(requestParams.getActivity(),
                requestParams.getAdNetworkZoneId(), unitId);
        // The listener captures requestParams, so every event it raises carries the zone id of the
        // request that created this handler.
        interstitialHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Logger.info(false, "MintegralInterstitial", "onVideoLoadSuccess");
                // The response carries only the zone id. Showing uses the handler in the field,
                // not anything stored in the response.
                onResponseLoaded(new BannerAdResponse(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String error) {
                onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onVideoLoadFail: " + error));
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                onAdShown(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Logger.info(false, "MintegralInterstitial", "onAdClose");
                onAdClosed(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String error) {
                Logger.error("MintegralInterstitial", "onShowFail " + error);
                onShowFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, error));
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                Logger.info(false, "MintegralInterstitial", "onVideoAdClicked");
            }

            // Reward, completion and end-card callbacks are left empty for interstitials.
            @Override
            public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }
        });
        interstitialHandler.load();
    }

    private void requestAd(GeneralAdRequestParams requestParams) {
        loadAd(requestParams);
    }

    @Override
    public void request(GeneralAdRequestParams requestParams, AdRequestCallback adRequestCallback) {
        super.request(requestParams, adRequestCallback);
        Logger.info(false, "MintegralInterstitial", "requestInterstitialAd() Called.");
        // Both the extras map and its unitId entry must be present. Otherwise the load failure is
        // reported right away on the calling thread, and no handler is created.
        if (requestParams.getExtraParams() != null && requestParams.getExtraParams().get("unitId") != null) {
            ThreadUtils.runOnMainThread(() -> requestAd(requestParams));
        } else {
            Logger.error("MintegralInterstitial", "onRequestFailed: couldn't find unit id.");
            onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onRequestFailed: couldn't find unit id."));
        }
    }

    @Override
    public void show(AdNetworkShowParams adNetworkShowParams) {
        super.show(adNetworkShowParams);
        Logger.info(false, "MintegralInterstitial", "showInterstitialAd() called.");
        // Catches a show call made before any request has reached loadAd.
        if (interstitialHandler == null) {
            Logger.error("MintegralInterstitial", "Trying to show ad before requesting.");
            onShowFailed(new AdError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Trying to show ad before requesting it."));
            return;
        }
        // The handler's readiness check turns a load that is not finished or has failed into a
        // show failure, rather than passing it to the SDK.
        if (!interstitialHandler.isReady()) {
            Logger.error("MintegralInterstitial", "Ad is not ready.");
            onShowFailed(new AdError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready"));
            return;
        }
        // showAd reads the field when the posted task runs, so it shows whichever handler is
        // current at that moment.
        ThreadUtils.runOnMainThread(this::showAd);
    }
}
