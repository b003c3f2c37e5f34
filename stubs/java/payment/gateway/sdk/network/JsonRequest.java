// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a request to the payment gateway. The gateway is a billing service that is not
// rebuilt, so every request is answered as not paid.
package payment.gateway.sdk.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import java.lang.reflect.Type;

public class JsonRequest<T> extends Request<T> {
    private final Response.Listener<T> listener;
    final String body;
    final Type type;

    public JsonRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener, String body, Type type) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
        this.type = type;
    }

    @Override
    protected T perform() throws VolleyError {
        throw new VolleyError("payment gateway stand-in: not paid");
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
