// Stand-in for the Pelnebex ad SDK's startup configuration download: there is no server, so nothing loads.
package com.pelnebex.sdk;

import android.content.Context;

class StartupConfigurator {
    static void load(Context context) { }
}
