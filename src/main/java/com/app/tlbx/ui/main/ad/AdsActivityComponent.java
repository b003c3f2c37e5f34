/*
 * Interface with one method taking an AdsActivity; Hilt_AdsActivity casts its generated component
 * to this type and calls that method.
 */
package com.app.tlbx.ui.main.ad;

public interface AdsActivityComponent {
    void injectAdsActivity(AdsActivity adsActivity);
}
