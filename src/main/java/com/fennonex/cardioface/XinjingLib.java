/*
 * Bridges a native library to Java. The static block loads the library when the class is
 * initialized, and the native methods pass camera preview setup, mode flags, frames and capture
 * rate into it. The public callback methods relay curve data and heart-rate values to a separately
 * registered HeartRateCalc. Each relay checks that delegate first, so events that arrive before
 * setHeartRateCallback, or after it is given null, are dropped.
 */
package com.fennonex.cardioface;

import health.HeartRateCalc;

public class XinjingLib implements HeartRateCalc{
    static {
        // Runs during class initialization, so the library is bound before any instance can call
        // the native methods; if the library cannot be found, loading the class fails.
        System.loadLibrary("jni_cccamera");
    }

    public native void handlerInitialize(int previewWidth,
                                                int previewHeight,
                                                int cameraSensorOrientation,
                                                int introVideoResId,
                                                int videoDuration);
    public native int setIsMixMode(int isMixMode);
    public native int setIsFingerMode(int isFingerMode);
    public native void handleVideoFrame(byte[] data);
    public native int setIsRunning(int isRunning);
    public native void handlerUpdatePreviewFreq(float cameraCaptureFps);

    /**
     * The array and length are passed through unchanged; data_length is not checked against
     * input.length here.
     */
    public void callbackUpdateRealTimeCurve(float[] input, int data_length) {
        if (heartRateCallback != null) {
            heartRateCallback.callbackUpdateRealTimeCurve(input, data_length);
        }
    }
    public void callbackUpdateFFTCurve(float[] input, int data_length) {
        if (heartRateCallback != null) {
            heartRateCallback.callbackUpdateFFTCurve(input, data_length);
        }
    }
    public void callbackUpdateHeartrate(int current_heartrate) {
        if (heartRateCallback != null) {
            heartRateCallback.callbackUpdateHeartrate(current_heartrate);
        }
    }
    public void callbackUpdateFinalHeartrate(int final_heartrate) {
        if (heartRateCallback != null) {
            heartRateCallback.callbackUpdateFinalHeartrate(final_heartrate);
        }
    }
    public void callbackRunningStatusChanged(boolean input, boolean reset) {
        if (heartRateCallback != null) {
            heartRateCallback.callbackRunningStatusChanged(input, reset);
        }
    }
    private HeartRateCalc heartRateCallback;
    public void setHeartRateCallback(HeartRateCalc callback) {
        this.heartRateCallback = callback;
    }
}
