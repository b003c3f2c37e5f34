package repository;

import com.renviria.toolbox.data.model.provider.ProviderInfo;
import com.renviria.toolbox.dataaccess.remote.ServerResponse;

import data.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/** The providers of the pages the older toolbox shows, asked of its server. */
public final class ProviderRepository {

    private ProviderRepository() {
    }

    /** The roads traffic map's provider. */
    public static Observable<ServerResponse<ProviderInfo>> getProviderInfo() {
        return ApiClient.toolboxApi().roadsTrafficProvider();
    }

    /** The BRT bus map's routing provider (SHZToolBox BRTMapViewer). */
    public static Observable<ServerResponse<ProviderInfo>> getBrtProvider() {
        return ApiClient.toolboxApi().brtProvider();
    }
}
