/*
 * Main screen of the app: it builds a toolbar, a navigation drawer and a ViewPager2 of
 * tool-category tabs, and binds one search field whose text is debounced into ToolSearchViewModel.
 * During onCreate it starts asynchronous RxJava jobs: fetching ad and general settings, which are
 * saved and applied, and fetching contact details for the About dialog. On each resume it also
 * fetches the user's point total. Every subscription goes into one CompositeDisposable that
 * onDestroy disposes. A Play Services task chain collects an advertising id and Firebase ids on a
 * three-thread pool, then registers the device as a user or a guest. Toolbar and drawer clicks
 * share one dispatcher, handleMenuItem.
 */
package ir.lansatia.SHZToolBox;

import ApiService.retrofit_interfaces.ContactInfo;
import ApiService.retrofit_interfaces.ToolboxApi;

import activity.ToolBaseActivity;

import adapter.MainPagerAdapter;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import campaigns.CampaignActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.rxbinding4.appcompat.RxSearchView;
import com.renviria.toolbox.dataaccess.remote.ServerResponse;

import data.ApiClient;
import data.SettingsRepository;
import data.UniqueIdGenerator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.PluginUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import jalronex.setting.Launcher;

import point.PointActivity;

import retrofit2.Response;

import jalronex.BaseServerModel;
import jalronex.base.AdSettingServerModel;
import jalronex.base.AllSettingServerModel;
import jalronex.device.DeviceInfoServerModel;
import jalronex.point.PointResponseServerModel;

import settingService.AdsFactory;
import settingService.AdsSetting;
import settingService.AllSetting;
import settingService.AppSetting;
import settingService.SettingType;

import utils.ActivityNavigator;
import utils.AppActions;
import utils.AppHelper;
import utils.DialogBuilder;
import utils.ErrorLogger;
import utils.LocaleHelper;
import utils.SettingsStore;
import utils.TopicHelper;

public class ActionMainActivity extends ToolBaseActivity {

    public Toolbar toolbar;
    private DrawerLayout drawerLayout;
    TabLayout tabLayout;
    TextView contactText;
    private ViewPager2 viewPager;
    /**
     * Holds every Rx subscription started here so onDestroy can cancel them together; it must
     * exist before any fetch method adds to it.
     */
    private CompositeDisposable disposables;
    /**
     * Set by the contact-info response; it stays null until that arrives, and also when the
     * response carries no data, which the About item checks for.
     */
    private ContactInfo contactInfo;
    private final int requestCode = 1000;
    private ToolSearchViewModel viewModel;
    private MenuItem searchMenuItem;
    /**
     * Tab titles indexed by ViewPager2 position, so position 0 is the all-tools tab and position 6
     * the last; setTabTitle throws ArrayIndexOutOfBoundsException for any position beyond these
     * seven entries.
     */
    private static final int[] categoryTitles = new int[]{
            R.string.category_all,
            R.string.category_favorites,
            R.string.category_engineering,
            R.string.category_multimedia,
            R.string.category_converters,
            R.string.category_measuring,
            R.string.category_others
    };

    /**
     * Closes the drawer, then dispatches through the same handler the toolbar menu uses; returning
     * true marks the item as handled.
     */
    private boolean onDrawerItemSelected(@NonNull MenuItem menuItem) {
        drawerLayout.closeDrawers();
        handleMenuItem(menuItem);
        return true;
    }

    @Override
    public void onBackPressed() {

        // A back press first closes an open drawer; only a press with the drawer already closed
        // finishes the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtained from this activity's ViewModelStore, so the instance survives configuration
        // changes and onSearchTextChanged always feeds the same one.
        viewModel = new ViewModelProvider(this).get(ToolSearchViewModel.class);

        setContentView(R.layout.activity_main_layout);

        // Created before the fetch calls below, each of which adds its subscription to it.
        disposables = new CompositeDisposable();

        SdkInitializer
                .getInstance()
                .init(getApplicationContext());

        setupToolbar();
        setupDrawer();
        setupViewPager();
        // These results are delivered on the main thread, so they cannot arrive before onCreate
        // returns; checkForceUpdate below therefore reads the settings App already holds, not this
        // response.
        fetchAllSettings();
        fetchAdsSettings();
        subscribePublicTopic();
        checkForceUpdate();
        setupContactInfo();
        runStartupTasks();

        App.initialize();


        // While no language has been chosen and the locale is Persian, the same Launcher target as
        // the change-language menu item is opened at startup.
        if (shouldShowLauncher()) {
            new Launcher(
                    110,
                    2,
                    "android.intent.action.VIEW",
                    "toolbox://FragmentContainer?id=110&hideIcon=true&Toolbar=0&can_go_back=false",
                    Boolean.TRUE,
                    1000)
                    .launch(this);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item is cached so onStart and page changes can collapse it; the SearchView is
        // styled and bound each time the menu is created.
        getMenuInflater().inflate(R.menu.main_action_menu, menu);
        searchMenuItem = menu.findItem(R.id.item_menu_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        setupSearchView(searchView);
        return true;
    }

    @Override
    protected void onDestroy() {

        // Ad resources are released before the base teardown; disposing afterwards cancels pending
        // requests so no callback reaches this destroyed activity's views.
        AdsFactory.destroy();

        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        handleMenuItem(menuItem);
        return true;
    }

    /**
     * android.R.id.home is the toolbar navigation icon set in setupToolbar. Each action records
     * its analytics event before acting, and ids not listed fall through doing nothing.
     */
    public void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                if (drawerLayout != null)
                    drawerLayout.openDrawer(GravityCompat.START);
                break;

            case R.id.item_menu_rating:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.RatingClick.INSTANCE);
                AppActions.rateApp(this);
                break;

            case R.id.item_menu_share:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ShareClick.INSTANCE);
                AppActions.shareApp(this);
                break;

            case R.id.item_menu_change_language:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.LanguageClick.INSTANCE);
                new Launcher(
                        110,
                        2,
                        "android.intent.action.VIEW",
                        "toolbox://FragmentContainer?id=110&hideIcon=true&Toolbar=0&canGoBack=true",
                        Boolean.TRUE,
                        1000)
                        .launch(this);
                break;

            case R.id.item_about:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.AboutClick.INSTANCE);
                // contactInfo is filled asynchronously by setupContactInfo; until a response with
                // data arrives the dialog cannot be built, so a short error toast is shown
                // instead.
                if (contactInfo == null) {
                    Toast.makeText(this, getString(R.string.error_dialog_label), Toast.LENGTH_SHORT)
                            .show();
                    break;
                }
                new AboutDialog(this)
                        .show(contactInfo);
                break;

            case R.id.item_campaign:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.CampaignClick.INSTANCE);
                ActivityNavigator.open(this, CampaignActivity.class);
                break;

            case R.id.item_refresh:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.RefreshClick.INSTANCE);
                PluginUtils.refresh(this);
                break;

            case R.id.item_contact:
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ContactClick.INSTANCE);
                ActivityNavigator.open(this, ContactUsActivity.class);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to this screen starts with the search field collapsed.
        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the stored total at once; fetchPoints may then replace it with the server's value.
        refreshPointsCard();
        fetchPoints();
    }

    public void fetchPoints() {
        // Guests have no point card, so no request is made for them.
        if (!UniqueIdGenerator.isLoggedIn(this))
            return;

        // Errors go to ErrorLogger; a response without a total leaves the stored value as it is
        // (see onPointsLoaded).
        disposables.add(ApiClient.pointApi()
                .getPoints(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(serverResponse -> onPointsLoaded(serverResponse), error -> {
                    ErrorLogger.report(error, true);
                }));
    }


    /**
     * Works on the drawer's first header view. A logged-in user sees the phone number, the stored
     * point text and a card that opens PointActivity; otherwise card and number are GONE and take
     * no space.
     */
    public void refreshPointsCard() {
        NavigationView navigationView = findViewById(R.id.navigation_view);

        View headerView = navigationView.getHeaderView(0);

        View pointCardView = headerView.findViewById(R.id.point_card_view);
        TextView pointTextView = headerView.findViewById(R.id.point_text_view);
        TextView phoneNumberTextView = headerView.findViewById(R.id.phone_number_text_view);

        if (UniqueIdGenerator.isLoggedIn(this)) {
            pointCardView.setVisibility(View.VISIBLE);
            phoneNumberTextView.setVisibility(View.VISIBLE);

            phoneNumberTextView.setText(UniqueIdGenerator.getPhoneNumber(this));
            pointTextView.setText(UniqueIdGenerator.getPointText(this));
            pointCardView.setOnClickListener(v -> openPoints(v));
        } else {
            pointCardView.setVisibility(View.GONE);
            phoneNumberTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores and redraws only when body, data and total are all present; for example, a body whose
     * data is null leaves the card untouched.
     */
    private void onPointsLoaded(Response<BaseServerModel<PointResponseServerModel>> serverResponse) throws Throwable {
        Integer point = null;
        if (serverResponse.body() != null && serverResponse.body().getData() != null) {
            point = serverResponse.body().getData().getTotalPoint();
        }
        if (point != null) {
            UniqueIdGenerator.setTotalPoint(this, point);
            refreshPointsCard();
        }
    }

    private void openPoints(View view) {
        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.PointsClick.INSTANCE);
        ActivityNavigator.open(this, PointActivity.class);
    }

    /**
     * For example AppLastVersion 42, installed version 40 and ForceUpdate 1 show the dialog, while
     * ForceUpdate 0 or an installed 42 does not. Without cached settings nothing is checked.
     */
    public void checkForceUpdate() {
        if (App.currentSettings() == null)
            return;

        AppSetting setting = App.currentSettings().getAppSetting();
        int currentVersion = AppHelper.getVersionCode(this);
        if (setting.AppLastVersion > currentVersion & setting.ForceUpdate > 0) {
            DialogBuilder
                    .showUpdateDialog(this, setting.UpdateMsg);
        }
    }

    /**
     * Subscribes to the public channel in two ways: through TopicHelper with domain id "1" and a
     * display label, and directly to the Firebase Messaging topic "PublicTopic".
     */
    void subscribePublicTopic() {
        String publicDomainId = "1";
        TopicHelper.subscribe(this, publicDomainId, "عمومی");
        FirebaseMessaging.getInstance().subscribeToTopic("PublicTopic");
    }

    /**
     * Requests ad settings for this package in the current locale's language code;
     * handleAdSettings persists and applies a usable response, and errors are only logged.
     */
    void fetchAdsSettings() {
        Locale current = LocaleHelper.current(this);

        disposables.add(SettingsRepository
                .instance()
                .ads("ir.lansatia.SHZToolBox_demo", current.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adSettingServerModelBaseServerModel -> handleAdSettings(adSettingServerModelBaseServerModel),
                        error -> ErrorLogger.log("Call AdsSetting", error)));
    }

    /**
     * Same flow as fetchAdsSettings, for the general settings handled by handleAllSettings.
     */
    @SuppressLint("CheckResult")
    void fetchAllSettings() {

        Locale current = LocaleHelper.current(this);

        disposables.add(SettingsRepository
                .instance()
                .all("ir.lansatia.SHZToolBox_demo", current.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allSettingServerModelBaseServerModel -> handleAllSettings(allSettingServerModelBaseServerModel),
                        error -> ErrorLogger.log("Call AllSetting", error)));
    }

    /**
     * The change-language item stays visible only in a Persian locale, the same locale condition
     * shouldShowLauncher uses.
     */
    public void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView view = (NavigationView) findViewById(R.id.navigation_view);

        if (!AppHelper.isPersianLocale()) {
            view.getMenu().findItem(R.id.item_menu_change_language).setVisible(false);
        }

        view.setNavigationItemSelectedListener(menuItem -> onDrawerItemSelected(menuItem));
    }

    /**
     * setSupportActionBar routes taps on the navigation icon to onOptionsItemSelected as
     * android.R.id.home, which opens the drawer.
     */
    private void setupToolbar() {
        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.baseline_menu_white_24dp);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(io.adtrace.sdk.R.string.app_name);
        }
    }

    private void setupViewPager() {
        MainPagerAdapter adpter = new MainPagerAdapter(this);
        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

        viewPager.setAdapter(adpter);

        // attach() makes the mediator create one tab per adapter page and name it through
        // setTabTitle.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setTabTitle(tab, position);
        }).attach();

        // Switching pages collapses an open search field.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
                    searchMenuItem.collapseActionView();
                }
            }
        });
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        String categoryTitle = getString(categoryTitles[position]);
        tab.setText(categoryTitle);
    }

    /**
     * The contact line stays hidden until a phone number has been received.
     */
    private void setupContactInfo() {
        contactText = (TextView) findViewById(R.id.contact);
        contactText.setVisibility(View.GONE);

        disposables.add(ApiClient
                .fetchContactInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serverResponse -> showContactInfo(serverResponse),
                        error -> showContactError(error)));
    }

    /**
     * contactInfo is assigned even when getData returns null; a null payload or nested contact
     * object throws inside the try, and the line stays hidden. On success the line reads the
     * support label, a space, then the phone number.
     */
    private void showContactInfo(ServerResponse<ContactInfo> serverResponse) throws Throwable {
        contactInfo = serverResponse.getData();
        try {
            contactText.setText(String.format("%s %s",
                    getString(R.string.SUPPORT_PHONE_NUMBER),
                    contactInfo.getContactInfo().getPhone()
            ));
            contactText.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
            contactText.setVisibility(View.GONE);
        }
    }

    /**
     * On failure contactInfo stays null, so the About item later shows the error toast.
     */
    private void showContactError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
        contactText.setVisibility(View.GONE);
    }

    private void setupSearchView(SearchView searchView) {
        // Apply search view desired text and hint colors.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search_tools));

        styleSearchBar(searchView);
        styleSearchFrame(searchView);
        styleCloseButton(searchView);
        hideSearchIcon(searchView);
        styleSearchText(searchView);

        searchView.setOnSearchClickListener(view -> AnalyticsTracker.INSTANCE.track(AnalyticsEvent.SearchOpen.INSTANCE));

        // share() lets both chains below use one listener on the SearchView. The first sends each
        // trimmed query to the ViewModel after 100 ms without typing. The second records analytics
        // only for queries of three or more characters, after 300 ms of quiet. Typing "ab" and
        // pausing runs a search but records nothing; "abc" does both.
        Observable<CharSequence> textChanges = RxSearchView.queryTextChanges(searchView).share();
        disposables.addAll(
                textChanges.debounce(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(query -> onSearchTextChanged(query)),
                textChanges
                        .filter(query -> query.length() >= 3)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(query -> AnalyticsTracker.INSTANCE.track(new AnalyticsEvent.SearchQuery(query.toString().trim())))
        );
    }

    /**
     * Trimmed so leading or trailing spaces do not change the search.
     */
    private void onSearchTextChanged(CharSequence query) throws Throwable {
        viewModel.search(query.toString().trim());
    }

    private void styleCloseButton(SearchView searchView) {
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.svg_ic_close_green_circle);
    }

    private void styleSearchText(SearchView searchView) {
        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.textGray));
        editText.setHintTextColor(getResources().getColor(R.color.colorStatusBar));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without scaling
        // it a second time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
        // Plain text input with keyboard suggestions turned off.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Clearing the drawable removes the magnifier icon inside the field.
     */
    private void hideSearchIcon(SearchView searchView) {
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageDrawable(null);
    }

    private void styleSearchBar(SearchView searchView) {
        LinearLayout searchBar = (LinearLayout) searchView.findViewById(R.id.search_bar);
        searchBar.setBackgroundColor(getResources().getColor(R.color.colorStatusBar));
    }

    /**
     * Reads the three identifiers UniqueIdGenerator currently holds; fetchAdvertisingId writes the
     * advertising id before the startup tasks complete.
     */
    private DeviceInfoServerModel createAppRequest() {
        return new DeviceInfoServerModel(
                UniqueIdGenerator.getAdvertisingId(ActionMainActivity.this),
                UniqueIdGenerator.getDeviceValue(ActionMainActivity.this),
                UniqueIdGenerator.getSessionValue(ActionMainActivity.this));
    }

    private void styleSearchFrame(SearchView searchView) {
        LinearLayout editFrame = (LinearLayout) searchView.findViewById(R.id.search_edit_frame);
        editFrame.setBackground(ContextCompat.getDrawable(ActionMainActivity.this, R.drawable.bg_white_4radius));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) editFrame.getLayoutParams();
        // The same half margin goes above and below the frame; the params are set again so the
        // change takes effect.
        lp.bottomMargin = lp.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_default_half);
        editFrame.setLayoutParams(lp);
    }

    private boolean shouldShowLauncher() {
        return !UniqueIdGenerator.isLanguageSelected(this) && AppHelper.isPersianLocale();
    }

    /**
     * Runs once the startup tasks finish, whether they succeeded or failed, so it sends whatever
     * ids were stored by then. Logged-in users go to registerUserDevice, others to
     * registerGuestDevice; neither the response nor an error is used.
     */
    private void sendDeviceInfo(Task<?> task) {
        DeviceInfoServerModel request = createAppRequest();
        ToolboxApi api = ApiClient.toolboxApi();
        Observable<BaseServerModel<Object>> request1 = UniqueIdGenerator.isLoggedIn(ActionMainActivity.this)
                ? api.registerUserDevice(request)
                : api.registerGuestDevice(request);
        disposables.add(
                request1.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(voidBaseServerModel -> {
                        }, error -> {
                        }));
    }

    @NonNull
    private Task<?> createStartupTask() {
        // One thread for each of the three lookups, so they can run in parallel; the pool is shut
        // down once all three have completed, successfully or not.
        ExecutorService executorService = Executors.newFixedThreadPool(3);
        Task<Void> adIdTask = submitAdvertisingIdTask(executorService);
        Task<Void> fidTask = fetchInstallationTask(executorService);
        Task<Void> fcmTokenTask = fetchMessagingTask(executorService);

        // whenAll completes when every task has finished and fails if any one of them failed.
        return Tasks.whenAll(adIdTask, fidTask, fcmTokenTask)
                .addOnCompleteListener(task1 -> executorService.shutdown());
    }

    private void runStartupTasks() {
        // addOnCompleteListener fires on success and on failure alike, so registration is
        // attempted either way.
        createStartupTask()
                .addOnCompleteListener(task -> sendDeviceInfo(task));
    }

    @NonNull
    private Task<Void> submitAdvertisingIdTask(ExecutorService executorService) {
        // The advertising-id lookup blocks, so it runs on the pool and reports back through this
        // completion source.
        TaskCompletionSource<Void> adIdCompletionSource = new TaskCompletionSource<>();

        executorService.submit(() -> fetchAdvertisingId(adIdCompletionSource));
        return adIdCompletionSource.getTask();
    }

    @Nullable
    private Task saveSessionValue(String sessionId) throws Exception {
        UniqueIdGenerator.setSessionValue(this, sessionId);
        return null;
    }

    @Nullable
    private Task saveDeviceValue(String fid) throws Exception {
        UniqueIdGenerator.setDeviceValue(this, fid);
        return null;
    }

    @NonNull
    private Task<Void> fetchInstallationTask(ExecutorService executorService) {
        // The listener runs on the pool only if the Firebase id request succeeds; a failed request
        // fails this task.
        return FirebaseInstallations.getInstance().getId()
                .onSuccessTask(executorService, new InstallationIdListener(this));
    }

    @NonNull
    private Task<Void> fetchMessagingTask(ExecutorService executorService) {
        // As with the installation id, the listener runs only after the token request succeeds,
        // and a failure fails this task.
        return FirebaseMessaging.getInstance().getToken()
                .onSuccessTask(executorService, new MessagingTokenListener(this));
    }

    /**
     * Uses the advertising id unless none is returned or the user has limited ad tracking, in
     * which case a random UUID is stored instead. IOException fails the task; Play Services being
     * unavailable or needing repair completes it normally without storing any id.
     */
    private void fetchAdvertisingId(TaskCompletionSource<Void> sDeviceId) {
        AdvertisingIdClient.Info adInfo;
        String deviceId;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
            if (adInfo != null && !adInfo.isLimitAdTrackingEnabled())
                deviceId = adInfo.getId();
            else
                deviceId = UUID.randomUUID().toString();

            UniqueIdGenerator.setAdvertisingId(this, deviceId);
            sDeviceId.setResult(null);
        } catch (IOException e) {
            sDeviceId.setException(e);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            sDeviceId.setResult(null);
        }
    }

    private void handleAdSettings(@NonNull BaseServerModel<AdSettingServerModel<AdsSetting>> serverModel) throws Throwable {
        // Missing data or setting leaves the stored and applied ad settings as they are.
        if (serverModel.getData() == null
                || serverModel.getData().getSetting() == null)
            return;

        AdsSetting newSetting = serverModel.getData().getSetting();
        //save then publish the new setting
        SettingsStore.save(this, newSetting, SettingType.ADS);
        App.applyAdsSetting(newSetting);
    }

    private void handleAllSettings(@NonNull BaseServerModel<AllSettingServerModel<AllSetting>> allSettingModel) throws Throwable {
        // Missing data or setting leaves the stored and applied general settings as they are.
        if (allSettingModel.getData() == null
                || allSettingModel.getData().getSetting() == null)
            return;

        AllSetting newSetting = allSettingModel.getData().getSetting();
        //save then publish the new setting
        SettingsStore.save(this, newSetting, SettingType.ALL);
        App.applyAllSetting(newSetting);
    }

    /**
     * Calls saveSessionValue without a checked throws clause; any exception it throws propagates
     * unchanged through sneakyRethrow.
     */
    @Nullable
    public Task saveSessionValueSafe(String sessionId) {
        try {
            return saveSessionValue(sessionId);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Calls saveDeviceValue without a checked throws clause; any exception propagates unchanged
     * through sneakyRethrow.
     */
    @Nullable
    public Task saveDeviceValueSafe(String fid) {
        try {
            return saveDeviceValue(fid);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        // T is erased, so the cast converts nothing and the original throwable is thrown as it is;
        // the return type only lets callers write throw.
        throw (T) throwable;
    }

}
