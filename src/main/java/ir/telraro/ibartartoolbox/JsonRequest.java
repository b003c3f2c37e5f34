/*
 * Sends one JSON POST per send call on a new background thread and reports back through Callback.
 * onPreRequest runs at once on the calling thread. Then exactly one of onSuccess, with the parsed
 * JSONObject, or onError runs on the main thread through a Handler on the main looper. The
 * callback field is read when the answer arrives, not when the request starts, so whichever
 * callback is set at that moment is the one called.
 */
package ir.telraro.ibartartoolbox;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON body to the business search's web API off the main thread and answers on it. The
 * base-URL setting (system property tlbx.backend) points the request at another server: the URL's
 * path is kept and its scheme and host are taken from the setting.
 */
public class JsonRequest {

    public enum ErrorType {ERROR, NETWORK_ERROR, PARSE_ERROR}

    public interface Callback {
        void onSuccess(Object result);

        void onError(ErrorType type);

        void onPreRequest();
    }

    private Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    static String resolve(String url) {
        String base = System.getProperty("tlbx.backend");
        if (base == null || base.isEmpty()) return url;
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    public void send(final String url, final JSONObject body) {
        // Runs on the caller's thread before the worker starts, so progress can be shown before
        // any answer can arrive.
        if (callback != null) callback.onPreRequest();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorType error = null;
                JSONObject result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    // Any status outside 200 to 299 is reported as a plain ERROR, and its body is
                    // not read.
                    if (connection.getResponseCode() / 100 != 2) {
                        error = ErrorType.ERROR;
                    } else {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        try (InputStream in = connection.getInputStream()) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                        }
                        // A body that is not a JSON object, an empty one included, throws
                        // JSONException, which is reported as PARSE_ERROR.
                        result = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                    }
                } catch (JSONException e) {
                    error = ErrorType.PARSE_ERROR;
                } catch (Exception e) {
                    error = ErrorType.NETWORK_ERROR;
                }
                final ErrorType finalError = error;
                final JSONObject finalResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the callback was cleared before the answer arrived, the answer is
                        // dropped.
                        if (callback == null) return;
                        if (finalError != null) callback.onError(finalError);
                        else callback.onSuccess(finalResult);
                    }
                });
            }
        }).start();
    }
}
