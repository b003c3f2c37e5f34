// Stand-in for Volley's VolleyError: why a request failed.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
