// Stand-in for Volley's RequestQueue: runs each added request on a worker thread and hands its
// answer or error to its listeners on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

public class RequestQueue {
    private final Handler main = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        new Thread(() -> {
            try {
                final T response = request.perform();
                main.post(() -> request.deliverResponse(response));
            } catch (final VolleyError error) {
                main.post(() -> request.deliverError(error));
            }
        }).start();
        return request;
    }
}
