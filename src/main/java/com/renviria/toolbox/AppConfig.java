package com.renviria.toolbox;

import ir.lansatia.plug_in.PluginUtils;

/** The build's settings that the older toolbox's screens read: the plug-in that takes the payments. */
public final class AppConfig {

    private AppConfig() {
    }

    public static final PluginUtils.PluginType PAYMENT_PLUGIN = PluginUtils.PluginType.PAYMENT;
}
