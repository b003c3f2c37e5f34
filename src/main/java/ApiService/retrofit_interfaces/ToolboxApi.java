package ApiService.retrofit_interfaces;

import com.renviria.toolbox.data.model.provider.ProviderInfo;
import com.renviria.toolbox.dataaccess.remote.ServerResponse;

import io.reactivex.rxjava3.core.Observable;
import jalronex.BaseServerModel;
import jalronex.base.AdSettingServerModel;
import jalronex.base.AllSettingServerModel;
import jalronex.device.DeviceInfoServerModel;
import jalronex.point.PointResponseServerModel;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import settingService.AdsSetting;
import settingService.AllSetting;

/**
 * The older toolbox's server API: device registration, contact information, settings and the user's points. No
 * file names its paths: they are the backend stand-in's choice. Its callers are SHZToolBox ActionMainActivity
 * through data.ApiClient and data.SettingsRepository, and plug_in AppWebView and SHZToolBox BRTMapViewer through
 * repository.ProviderRepository.
 */
public interface ToolboxApi {
    @POST("r/toolbox/v1/device/")
    Observable<BaseServerModel<Object>> registerUserDevice(@Body DeviceInfoServerModel request);

    @POST("p/toolbox/v1/device/")
    Observable<BaseServerModel<Object>> registerGuestDevice(@Body DeviceInfoServerModel request);

    @GET("p/toolbox/v1/contact/")
    Observable<ServerResponse<ContactInfo>> contactInfo();

    @GET("p/toolbox/v1/setting/")
    Observable<BaseServerModel<AllSettingServerModel<AllSetting>>> allSettings(@Query("package") String packageName, @Query("language") String language);

    @GET("p/toolbox/v1/setting/ads/")
    Observable<BaseServerModel<AdSettingServerModel<AdsSetting>>> adsSettings(@Query("package") String packageName, @Query("language") String language);

    @GET("p/toolbox/v1/provider/roads-traffic/")
    Observable<ServerResponse<ProviderInfo>> roadsTrafficProvider();

    @GET("p/toolbox/v1/provider/brt/")
    Observable<ServerResponse<ProviderInfo>> brtProvider();

    @GET("r/toolbox/v1/point/")
    Observable<Response<BaseServerModel<PointResponseServerModel>>> getPoints(@Query("page") int page);
}
