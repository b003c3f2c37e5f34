/*
 * Provides the view model key string by passing DrivingFineCostViewModelKey's constant through
 * gm.d_2.d.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

public final class DrivingFineCostViewModelKeyFactory implements
        gm.b_2<String> {

    public static String provideViewModelKey() {
        return gm.d_2.d(DrivingFineCostViewModelKey.getViewModelKey());
    }

}
