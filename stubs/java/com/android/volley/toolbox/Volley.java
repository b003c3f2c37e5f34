// Stand-in for Volley's factory of request queues.
package com.android.volley.toolbox;

import android.content.Context;
import com.android.volley.RequestQueue;

public final class Volley {
    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
