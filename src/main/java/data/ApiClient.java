package data;

import ApiService.retrofit_interfaces.ContactInfo;
import ApiService.retrofit_interfaces.ToolboxApi;

import com.renviria.toolbox.dataaccess.remote.ServerResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older toolbox's server client over Retrofit, at the app server's address or the base-URL setting (system
 * property tlbx.backend), as the component reads it. Its callers are SHZToolBox ActionMainActivity and
 * data.SettingsRepository.
 */
public final class ApiClient {
    private static ToolboxApi api;
    private static String apiBase;

    private ApiClient() {
    }

    /** Built again when the base-URL setting has changed (a new start of the backend stand-in under the tests). */
    public static synchronized ToolboxApi toolboxApi() {
        String base = System.getProperty("tlbx.backend", app.di.providers.StringValue3Factory.create());
        if (api == null || !base.equals(apiBase)) {
            apiBase = base;
            api = new Retrofit.Builder()
                    .baseUrl(base.endsWith("/") ? base : base + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ToolboxApi.class);
        }
        return api;
    }

    /** The points are asked of the same server. */
    public static ToolboxApi pointApi() {
        return toolboxApi();
    }

    public static Observable<ServerResponse<ContactInfo>> fetchContactInfo() {
        return toolboxApi().contactInfo();
    }
}
