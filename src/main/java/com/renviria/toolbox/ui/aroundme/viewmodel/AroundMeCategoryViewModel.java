/*
 * Drives the around-me category screen. Construction requests location permission and fetches
 * service provider details. Once bindLifecycle attaches handlers, permission and GPS events move
 * the screen between a message with gpsDenied set and a loading state that ends when the
 * categories arrive. The first location fix is written into a shared ShareAroundMeModel.
 * Subcategory clicks fill that same model and post it as a ConsumableEvent on shareLiveData, while
 * the provider link goes out on uriLiveData. Bound properties report changes through notifyChange.
 */
package com.renviria.toolbox.ui.aroundme.viewmodel;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renviria.toolbox.core.BaseViewModel;
import com.renviria.toolbox.dataaccess.dto.model.AroundMeSubcategory;
import com.renviria.toolbox.domain.aroundme.list.AroundMeCategoryListModel;
import com.renviria.toolbox.domain.aroundme.repository.AroundMeRepository;
import com.renviria.toolbox.location.ConnectionState;
import com.renviria.toolbox.location.GeoLocation;
import com.renviria.toolbox.location.PermissionState;
import com.renviria.toolbox.ui.aroundme.dto.ShareAroundMeModel;
import com.renviria.toolbox.ui.util.ToolbarViewModel;
import com.renviria.toolbox.util.event.AroundMeEventHandler;
import com.renviria.toolbox.util.event.ConsumableEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;

public final class AroundMeCategoryViewModel extends BaseViewModel<ViewDataBinding> {
    private final AroundMeRepository model;
    private final AroundMeEventHandler eventHandler;
    private ToolbarViewModel toolbar;
    private boolean serviceActive;
    private boolean loading;
    private String message;
    private String providerText;
    private String providerLogo;
    private String providerLink;
    /**
     * Resolved lazily, so the Koin parameters lambda reads onSubcategoryClick only after the
     * constructor has assigned it, provided getCategoryModel is not called earlier.
     */
    private final Lazy categoryModel;
    private final MutableLiveData<ConsumableEvent<ShareAroundMeModel>> shareLiveData;
    private final MutableLiveData<ConsumableEvent<Uri>> uriLiveData;
    private boolean gpsDenied;
    /**
     * Null until the first fix; while it is null, subcategory clicks post nothing.
     */
    private GeoLocation location;
    /**
     * A single shared instance: updateLocation writes coordinates into it and each click
     * overwrites its id and title, so every posted share event refers to this one object unless
     * setShareModel replaces it.
     */
    private ShareAroundMeModel shareModel;
    private final Function1<AroundMeSubcategory, Unit> onSubcategoryClick;

    public final AroundMeCategoryListModel getCategoryModel() {
        return (AroundMeCategoryListModel) this.categoryModel.getValue();
    }

    private final void emitUri(Uri uri) {
        this.uriLiveData.m(new ConsumableEvent<>(uri));
    }

    private final void updateLocation(GeoLocation location) {
        this.location = location;
        // A null location clears the stored fix but leaves the last coordinates in shareModel.
        if (location != null) {
            this.shareModel.setCurrentLatitude(location.getLatitude());
            this.shareModel.setCurrentLongitude(location.getLongitude());
        }
    }

    private final void postShareModel(ShareAroundMeModel shareModel) {
        this.shareLiveData.m(new ConsumableEvent<>(shareModel));
    }

    public ToolbarViewModel getToolbar() {
        return toolbar;
    }

    public final LiveData<ConsumableEvent<ShareAroundMeModel>> getShareData() {
        return this.shareLiveData;
    }

    public final LiveData<ConsumableEvent<Uri>> getUriData() {
        return this.uriLiveData;
    }


    public final boolean isServiceActive() {
        return this.serviceActive;
    }

    /**
     * Each setter stores the value before calling notifyChange, so callbacks that read the getter
     * already see the new value.
     */
    public final void setMessage(String value) {
        this.message = value;
        notifyChange(17);
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setGpsDenied(boolean gpsDenied) {
        this.gpsDenied = gpsDenied;
        notifyChange(18);
    }

    public final boolean isGpsDenied() {
        return this.gpsDenied;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange(25);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final String getProviderLogo() {
        return this.providerLogo;
    }

    public final void setProviderLogo(String value) {
        this.providerLogo = value;
        notifyChange(36);
    }

    public final String getProviderText() {
        return this.providerText;
    }

    public final void setProviderText(String value) {
        this.providerText = value;
        notifyChange(38);
    }

    public final void setServiceActive(boolean serviceActive) {
        this.serviceActive = serviceActive;
        notifyChange(43);
    }

    public final void setShareModel(ShareAroundMeModel target) {
        this.shareModel = target;
    }

    @Override
    public void bindLifecycle(LifecycleOwner viewLifecycleOwner) {
        super.bindLifecycle(viewLifecycleOwner);
        // Both handlers get the view lifecycle owner, and the GPS handler reuses that owner when
        // it attaches the location handler on Online.
        this.eventHandler.permission().getResult().g(viewLifecycleOwner, event -> onPermissionResult(this, event));
        this.eventHandler.location().getGpsState().g(viewLifecycleOwner, event -> onConnectionState(this, viewLifecycleOwner, event));
    }

    private static final void onPermissionResult(AroundMeCategoryViewModel viewModel, ConsumableEvent event) {
        // Null content skips all handling, and PermissionState values other than Allow and Deny
        // are ignored.
        PermissionState permissionState = (PermissionState) event.getContentIfNotHandled();
        if (permissionState != null) {
            switch (permissionState) {
                case Allow:
                    // Allow does not change screen state by itself; it only asks the location
                    // handler to check GPS.
                    viewModel.eventHandler.location().checkGps();
                    break;
                case Deny:
                    viewModel.setMessage("برای استفاده از این قسمت نیاز به اجازه استفاده از GPS است.");
                    viewModel.setGpsDenied(true);
                    break;
                default:
                    break;
            }
        }
    }

    private static final void onConnectionState(AroundMeCategoryViewModel viewModel, LifecycleOwner viewLifecycleOwner, ConsumableEvent event) {
        ConnectionState connectionState = (ConnectionState) event.getContentIfNotHandled();
        if (connectionState != null) {
            switch (connectionState) {
                case Online:
                    // Online clears an earlier message and denial flag, then keeps loading true
                    // until fetchCategories calls back. The callback fills the category list,
                    // which creates it on first use, and clears loading.
                    viewModel.setMessage("");
                    viewModel.setGpsDenied(false);
                    viewModel.setLoading(true);
                    // Updates are started before the location handler is attached, and
                    // onLocationChanged stops them after the first non-null fix.
                    viewModel.eventHandler.location().startUpdates();
                    viewModel.eventHandler.location().getLocation().g(viewLifecycleOwner, locationEvent -> onLocationChanged(viewModel, locationEvent));
                    viewModel.model.fetchCategories(data -> {
                        viewModel.getCategoryModel().setItems(data);
                        viewModel.setLoading(false);
                        return Unit.INSTANCE;
                    });
                    break;
                case Offline:
                    // A disabled GPS and a refused permission both end with gpsDenied true and
                    // differ only in the message.
                    viewModel.setMessage("برای استفاده از این قسمت لازم است GPS دستگاه را روشن کنید.");
                    viewModel.setGpsDenied(true);
                    break;
                default:
                    break;
            }
        }
    }

    private static final void onLocationChanged(AroundMeCategoryViewModel viewModel, ConsumableEvent event) {
        GeoLocation geoLocation = (GeoLocation) event.getContentIfNotHandled();
        if (geoLocation != null) {
            viewModel.updateLocation(geoLocation);
            // Stopping after the first fix means the share coordinates hold one reading per Online
            // event rather than a live track.
            viewModel.eventHandler.location().stopUpdates();
        }
    }




    public AroundMeCategoryViewModel(AroundMeRepository model, AroundMeEventHandler eventHandler) {
        // The repository is also passed to the base class as its LifecycleBinder, so bindLifecycle
        // binds it and onDetach unbinds it.
        super(model, null);
        this.model = model;
        this.eventHandler = eventHandler;
        ToolbarViewModel toolbar = new ToolbarViewModel();
        toolbar.setTitle("اطراف من");
        toolbar.setBackAction(() -> {
            this.eventHandler.navigation().back();
            return Unit.INSTANCE;
        });
        this.toolbar = toolbar;
        // The text fields start empty rather than null, so bindings can read strings before the
        // provider callback sets them.
        this.message = "";
        this.providerText = "";
        this.providerLogo = "";
        this.providerLink = "";
        // The list model is resolved from Koin on first access, with the subcategory click handler as parameter.
        Function0<DefinitionParameters> parameters = () -> DefinitionParametersKt.parametersOf(AroundMeCategoryViewModel.this.onSubcategoryClick);
        Scope scope = getKoin().getRootScope();
        this.categoryModel = LazyKt.lazy(() -> scope.get(Reflection.getOrCreateKotlinClass(AroundMeCategoryListModel.class), null, parameters));
        this.shareLiveData = new MutableLiveData<>();
        this.uriLiveData = new MutableLiveData<>();
        this.shareModel = new ShareAroundMeModel();
        // Sharing needs a known location; clicks before the first fix are ignored.
        this.onSubcategoryClick = item -> {
            if (location != null) {
                ShareAroundMeModel target = shareModel;
                Integer id = item.getId();
                // Example: with a fix present, a click on an item with a null id and the title
                // "Cafe" sets id -1 and title "Cafe" on shareModel, keeps the stored coordinates
                // and posts the model.
                target.setId(id == null ? -1 : id);
                String title = item.getTitle();
                target.setTitle(title == null ? "" : title);
                postShareModel(target);
            }
            return Unit.INSTANCE;
        };
        // The permission request is made during construction, before bindLifecycle attaches the
        // handler for its result.
        eventHandler.permission().request();
        // Text, logo and link change only when the provider is active and the value is non-null,
        // so an inactive reply keeps the empty defaults or earlier values. serviceActive is set in
        // both cases.
        model.fetchServiceProvider(it -> {
            if (it.isActive()) {
                String text = it.getText();
                if (text != null) {
                    setProviderText(text);
                }
                String logo = it.getLogo();
                if (logo != null) {
                    setProviderLogo(logo);
                }
                String link = it.getLink();
                if (link != null) {
                    // Assigned without notifyChange because the link is read only when
                    // emitProviderLink runs.
                    providerLink = link;
                }
            }
            setServiceActive(it.isActive());
            return Unit.INSTANCE;
        });
    }


    public final void emitProviderLink() {
        // Parses whichever link is stored at call time and posts it as a ConsumableEvent on
        // uriLiveData.
        Uri uri = Uri.parse(this.providerLink);
        this.emitUri(uri);
    }
}
