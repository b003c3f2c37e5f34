package network;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Basic Callback class used to parse java custom types with Gson
 *
 * @param <R> success class, will be parsed with Gson.
 * @param <E> error class, will be parsed with Gson.
 */
public abstract class JsonCallback<R, E> implements Callback {

    /**
     * Resolved once per instance from the subclass's type arguments and read by onResponse to pick
     * the Gson target type.
     */
    private Type successType, errorType;

    protected JsonCallback() {
        // Requires a direct subclass that binds both type arguments, as the anonymous
        // EMPTY_CALLBACK does; otherwise this cast throws.
        ParameterizedType t = (ParameterizedType) getClass().getGenericSuperclass();

        errorType = t.getActualTypeArguments()[1];
        successType = t.getActualTypeArguments()[0];
    }


    //<editor-fold desc="API">

    @Override
    final public void onFailure(Call call, IOException e) {
        handleFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String bodyString;
        try {
            ResponseBody body = response.body();
            // A response with no body reaches none of onSuccess, onError or handleFailure.
            if (body == null)
                return;
            // Only 2xx codes are treated as success; codes from 300 to 399 fall through and no
            // callback runs.
            if (response.isSuccessful()) {
                bodyString = body.string();
                onSuccess(call, new Gson().fromJson(bodyString, successType));
            } else if (response.code() >= 400) {
                bodyString = body.string();
                onError(call, new Gson().fromJson(bodyString, errorType));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Parse errors and exceptions thrown by onSuccess or onError are both routed here,
            // after printing.
            handleFailure(call, t);
        }
    }
    //</editor-fold>


    //<editor-fold desc="Implement">

    public abstract void onSuccess(Call call, R response);

    public abstract void onError(Call call, E errorResponse);


    public abstract void handleFailure(Call call, Throwable t);
    //</editor-fold>
}
