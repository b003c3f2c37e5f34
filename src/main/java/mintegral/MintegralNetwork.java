/*
 * Ties the Mintegral SDK into the ad network layer. The constructor tags the network and checks
 * that the SDK class is present. If it is, it posts SDK initialisation to the main thread, using
 * the app id and key from ConfigHolder. The register methods attach a new Mintegral adapter for
 * each zone, per ad type. canRequestAd and canShowAd allow work only when the SDK class can be
 * found. The init result is only logged, and neither check looks at it.
 */
package mintegral;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import config.ConfigHolder;

import ir.tapsell.plus.ClassUtils;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.Map;

import network.WebServices;

import core.AdNetwork;
import core.AdRequestListener;

public class MintegralNetwork extends AdNetwork {
    public MintegralNetwork(Context context) {
        setNetwork(AdNetworkEnum.MINTEGRAL);
        // Without the SDK class, the network is still tagged, but initialisation is skipped. Later
        // request and show checks then return false.
        if (!ClassUtils.classExists("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error("MintegralImp", "mintegral imp error");
            return;
        }
        // initSdkAsync posts the work to the main thread, so the constructor returns before the
        // SDK starts initialising.
        initSdkAsync(context, ConfigHolder.getInstance().config.mintegralId, ConfigHolder.getInstance().config.mintegralKey);
    }

    private void initSdk(Context context, String appId, String appKey) {
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        Map<String, String> settingMap = sdk.getMBConfigurationMap(appId, appKey);
        // Consent status is set on the application context before init is called.
        sdk.setConsentStatus((Application) context.getApplicationContext(), 1);
        // The init outcome is only logged. Neither callback changes any state here, so requests
        // are not held back while init is pending or after it has failed.
        sdk.init(settingMap, (Application) context.getApplicationContext(), new SDKInitStatusListener() {
            @Override
            public void onInitFail(String msg) {
                Logger.info(false, "MintegralImp", "SDKInitStatusInitFail:" + msg);
            }

            @Override
            public void onInitSuccess() {
                Logger.info(false, "MintegralImp", "SDKInitStatus:onInitSuccess");
            }
        });
    }

    private void startSdkInit(Context context, String appId, String appKey) {
        initSdk(context, appId, appKey);
    }

    @Override
    public void registerInterstitial(String tapsellZoneId) {
        super.registerInterstitial(tapsellZoneId);
        // Each registration creates a new adapter, so every zone keeps its own handler or view
        // state.
        registerAdapter(tapsellZoneId, new MintegralInterstitial());
    }

    @Override
    public void registerRewardedVideo(String tapsellZoneId) {
        super.registerRewardedVideo(tapsellZoneId);
        registerAdapter(tapsellZoneId, new MintegralRewardedVideo());
    }

    @Override
    public void registerBanner(String tapsellZoneId) {
        super.registerBanner(tapsellZoneId);
        registerAdapter(tapsellZoneId, new MintegralBanner());
    }

    public void initSdkAsync(Context context, String appId, String appKey) {
        ThreadUtils.runOnMainThread(() -> startSdkInit(context, appId, appKey));
    }

    @Override
    public boolean canRequestAd(Activity tapsellPlusActivity, AdRequestParameters adRequestParameters, AdRequestListener adRequestListener) {
        Logger.info(false, "MintegralImp", "checkClassExistInRequest");
        if (!ClassUtils.classExists("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error("MintegralImp", "mintegral imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean canShowAd(Activity tapsellPlusActivity, ShowParameter showParameter) {
        Logger.info(false, "MintegralImp", "checkClassExistInShowing");
        if (!ClassUtils.classExists("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error("MintegralImp", "mintegral imp error");
            // Unlike canRequestAd, a missing SDK at show time is also sent through WebServices as
            // a PLUS_SHOW_ERROR log.
            WebServices.sendErrorLog(tapsellPlusActivity, "mintegral imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }
}
