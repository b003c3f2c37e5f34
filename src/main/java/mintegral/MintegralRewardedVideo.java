/*
 * Requests and shows Mintegral rewarded videos through one handler kept in a field. request checks
 * that the extras hold a unitId, then posts loadAd to the main thread. loadAd creates a new
 * handler, attaches a listener that maps SDK callbacks to the base class's events, and starts the
 * load. A successful video load delivers a response holding only the zone id. show needs a prior
 * request and a ready handler, and calls the handler's show on the main thread. On close, a reward
 * is raised before the close event, but only when the view counts as complete.
 */
package mintegral;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import rewarded.RewardedAdNetwork;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import core.AdError;
import core.AdEvent;
import core.AdRequestCallback;

public class MintegralRewardedVideo extends RewardedAdNetwork {
    /**
     * Written by loadAd on the main thread and read by show. It stays null until the first request
     * reaches loadAd, and each request replaces it.
     */
    MBRewardVideoHandler rewardVideoHandler;

    private void showAd() {
        rewardVideoHandler.show();
    }

    private void loadAd(GeneralAdRequestParams requestParams) {
        // request has already checked that the extras map and the unitId entry are non-null. The
        // value is cast to String here.
        String unitId = (String) requestParams.getExtraParams().get("unitId");
        rewardVideoHandler = new MBRewardVideoHandler(requestParams.getActivity(), requestParams.getAdNetworkZoneId(), unitId);
        rewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Logger.info(false, "MintegralRewardedVideo", "onVideoLoadSuccess");
                // Only the video-load callback delivers a response. onLoadSuccess below just logs.
                // The response holds only the zone id, and show uses the handler in the field.
                onResponseLoaded(new BannerAdResponse(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                Logger.info(false, "MintegralRewardedVideo", "onLoadSuccess");
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String error) {
                Logger.error("MintegralRewardedVideo", "onVideoLoadFail " + error);
                onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onVideoLoadFail: " + error));
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                onAdShown(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                // When isCompleteView is true, onRewarded fires first and onAdClosed follows. When
                // it is false, only onAdClosed fires. The RewardInfo passed in is read without a
                // null check.
                if (rewardInfo.isCompleteView()) {
                    Logger.info(false, "MintegralRewardedVideo", "rewardedVideoCompletedView.");
                    onRewarded(new AdEvent(requestParams.getAdNetworkZoneId()));
                }
                Logger.info(false, "MintegralRewardedVideo", "onAdClose");
                onAdClosed(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String error) {
                Logger.error("MintegralRewardedVideo", "onShowFail " + error);
                onShowFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, error));
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                Logger.info(false, "MintegralRewardedVideo", "onVideoAdClicked");
            }

            // Completion and end-card callbacks are left empty. The reward decision is made only
            // in onAdClose.
            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }
        });
        rewardVideoHandler.load();
    }

    private void requestAd(GeneralAdRequestParams requestParams) {
        loadAd(requestParams);
    }

    @Override
    public void request(GeneralAdRequestParams requestParams, AdRequestCallback adRequestCallback) {
        super.request(requestParams, adRequestCallback);
        Logger.info(false, "MintegralRewardedVideo", "requestRewardedVideoAd() Called.");
        // Both the extras map and its unitId entry must be present. Otherwise the load failure is
        // reported right away on the calling thread, and no handler is created.
        if (requestParams.getExtraParams() != null && requestParams.getExtraParams().get("unitId") != null) {
            ThreadUtils.runOnMainThread(() -> requestAd(requestParams));
        } else {
            Logger.error("MintegralRewardedVideo", "onRequestFailed: couldn't find unit id.");
            onLoadFailed(new AdError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onRequestFailed: couldn't find unit id."));
        }
    }

    @Override
    public void show(AdNetworkShowParams adNetworkShowParams) {
        super.show(adNetworkShowParams);
        Logger.info(false, "MintegralRewardedVideo", "showRewardedVideoAd() called.");
        // Catches a show call made before any request has reached loadAd.
        if (rewardVideoHandler == null) {
            Logger.error("MintegralRewardedVideo", "Trying to show ad before requesting.");
            onShowFailed(new AdError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Trying to show ad before requesting it."));
            return;
        }
        // The handler's readiness check turns a load that is not finished or has failed into a
        // show failure, rather than passing it to the SDK.
        if (!rewardVideoHandler.isReady()) {
            Logger.error("MintegralRewardedVideo", "Ad is not ready.");
            onShowFailed(new AdError(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready"));
            return;
        }
        // showAd reads the field when the posted task runs, so it shows whichever handler is
        // current at that moment.
        ThreadUtils.runOnMainThread(this::showAd);
    }
}
