/*
 * Builds the view models for the app's screens and widgets inside one view-model scope.
 * ViewModelComponentImpl holds the singleton component, the activity-retained component and a
 * single SavedStateHandle, and declares one typed provider slot per view model class.
 * SwitchingProvider turns an integer id into a constructor call. get() picks a batch by id / 100,
 * and createSecondBatch builds the exact view model for that id. Repositories and app-wide
 * services come from static accessors on SingletonComponentImpl, while use cases, device readers
 * and the saved-state handle come from accessors on ViewModelComponentImpl; an id with no matching
 * case ends in an AssertionError.
 */
package com.app.tlbx;
import androidx.lifecycle.SavedStateHandle;
import com.app.tlbx.core.helpers.location.LocationViewModel;
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel;
import com.app.tlbx.ui.main.authentication.LoginViewModel;
import com.app.tlbx.ui.main.authentication.VerificationViewModel;
import com.app.tlbx.ui.main.authentication.country.CountryViewModel;
import com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel;
import com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel;
import com.app.tlbx.ui.main.club.discounts.DiscountsViewModel;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel;
import com.app.tlbx.ui.main.club.missions.MissionViewModel;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel;
import com.app.tlbx.ui.main.club.myclub.MyClubViewModel;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;
import com.app.tlbx.ui.main.club.products.ProductsViewModel;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel;
import com.app.tlbx.ui.main.language.SelectLanguageViewModel;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.main.NavigationViewModel;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel;
import com.app.tlbx.ui.main.menubuilder.compose.widget.news.NewsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.DiscountsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.ExchangeRateWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MenuBuilderFavoriteWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MissionWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.SwiperWidgetViewModel;
import com.app.tlbx.ui.main.message.MessageViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;
import com.app.tlbx.ui.main.profile.setting.InternetViewModel;
import com.app.tlbx.ui.main.profile.setting.SettingViewModel;
import com.app.tlbx.ui.main.profile.setting.VpnViewModel;
import com.app.tlbx.ui.main.shareapp.ShareAppViewModel;
import com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.main.taptarget.TapTargetViewModel;
import com.app.tlbx.ui.main.timepicker.TimePickerViewModel;
import com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel;
import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;
import com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel;
import com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel;
import com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel;
import com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel;
import com.app.tlbx.ui.tools.game.ShaGameViewModel;
import com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel;
import com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel;
import com.app.tlbx.ui.tools.game.league.ShaLeagueViewModel;
import com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel;
import com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.mirror.MirrorViewModel;
import com.app.tlbx.ui.tools.general.news.NewsViewModel;
import com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel;
import com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModel;
import com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.prediction.PredictionViewModel;
import com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel;
import com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModel;
import com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel;
import com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel;
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel;
import com.app.tlbx.ui.tools.health.sighttest.SightTestViewModel;
import com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel;
import com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel;
import com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.TmkWidgetViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModel;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel;
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel;
import com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel;
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailViewModel;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel;

/**
 * Top-level container for the nested view-model component; it declares no state of its own, so the
 * nested classes carry all the wiring.
 */
public final class ToolboxComponent {

    /**
     * One instance serves one view-model scope. It is built with the singleton and
     * activity-retained components plus the SavedStateHandle for that scope, so every view model
     * built through it that asks for a handle receives this same handle.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * Typed provider slots, one per view model class, each an InstanceProvider whose get()
         * returns that view model. They have no initializers, so each stays null until something
         * assigns it, and calling get() on one before then throws NullPointerException at the call
         * site.
         */
        private di.InstanceProvider<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModelProvider;
        private di.InstanceProvider<HafezViewModel> hafezViewModelProvider;
        private di.InstanceProvider<NotebookViewModel> notebookViewModelProvider;
        private di.InstanceProvider<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModelProvider;
        private di.InstanceProvider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private di.InstanceProvider<BillInquiryViewModel> billInquiryViewModelProvider;
        private di.InstanceProvider<NumberConverterViewModel> numberConverterViewModelProvider;
        private di.InstanceProvider<InactiveCampaignsViewModel> inactiveCampaignsViewModelProvider;
        private di.InstanceProvider<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModelProvider;
        private di.InstanceProvider<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModelProvider;
        private di.InstanceProvider<PermissionViewModel> permissionViewModelProvider;
        private di.InstanceProvider<PlayerViewModel> playerViewModelProvider;
        private di.InstanceProvider<InterestViewModel> interestViewModelProvider;
        private di.InstanceProvider<CalendarViewModel> calendarViewModelProvider;
        private di.InstanceProvider<InternetPackageInquiryViewModel> internetPackageInquiryViewModelProvider;
        private di.InstanceProvider<PredictionViewModel> predictionViewModelProvider;
        private di.InstanceProvider<InternetPackageViewModel> internetPackageViewModelProvider;
        private di.InstanceProvider<ProductsViewModel> productsViewModelProvider;
        private di.InstanceProvider<InternetViewModel> internetViewModelProvider;
        private di.InstanceProvider<ChargeDiscountViewModel> chargeDiscountViewModelProvider;
        private di.InstanceProvider<ChargeInquiryViewModel> chargeInquiryViewModelProvider;
        private di.InstanceProvider<LabTestResultDetailViewModel> labTestResultDetailViewModelProvider;
        private di.InstanceProvider<ChargeViewModel> chargeViewModelProvider;
        private di.InstanceProvider<LabTestResultViewModel> labTestResultViewModelProvider;
        private di.InstanceProvider<ChooseProfileViewModel> chooseProfileViewModelProvider;
        private di.InstanceProvider<LocationViewModel> locationViewModelProvider;
        private di.InstanceProvider<ChronometerViewModel> chronometerViewModelProvider;
        private di.InstanceProvider<CityDistanceViewModel> cityDistanceViewModelProvider;
        private di.InstanceProvider<LoginLogoutEventsViewModel> loginLogoutEventsViewModelProvider;
        private di.InstanceProvider<ColorDetectorCameraViewModel> colorDetectorCameraViewModelProvider;
        private di.InstanceProvider<LoginViewModel> loginViewModelProvider;
        private di.InstanceProvider<CountryViewModel> countryViewModelProvider;
        private di.InstanceProvider<DiscountHistoryViewModel> discountHistoryViewModelProvider;
        private di.InstanceProvider<DiscountsViewModel> discountsViewModelProvider;
        private di.InstanceProvider<MatchViewModel> matchViewModelProvider;
        private di.InstanceProvider<DiscountsWidgetViewModel> discountsWidgetViewModelProvider;
        private di.InstanceProvider<MeasurementViewModel> measurementViewModelProvider;
        private di.InstanceProvider<DrawerViewModel> drawerViewModelProvider;
        private di.InstanceProvider<ActiveCampaignViewModel> activeCampaignViewModelProvider;
        private di.InstanceProvider<DrivingFineCostViewModel> drivingFineCostViewModelProvider;
        private di.InstanceProvider<DrivingLicenseNegativePointViewModel> drivingLicenseNegativePointViewModelProvider;
        private di.InstanceProvider<DrugInfoListViewModel> drugInfoListViewModelProvider;
        private di.InstanceProvider<DrugInfoViewModel> drugInfoViewModelProvider;
        private di.InstanceProvider<AddNewServiceBillViewModel> addNewServiceBillViewModelProvider;
        private di.InstanceProvider<EmergencyCallsViewModel> emergencyCallsViewModelProvider;
        private di.InstanceProvider<AddNoteViewModel> addNoteViewModelProvider;
        private di.InstanceProvider<ExchangeRateWidgetViewModel> exchangeRateWidgetViewModelProvider;
        private di.InstanceProvider<FavoriteToolsViewModel> favoriteToolsViewModelProvider;
        private di.InstanceProvider<FileManagerMediaViewModel> fileManagerMediaViewModelProvider;
        private di.InstanceProvider<MoneyTransferViewModel> moneyTransferViewModelProvider;
        private di.InstanceProvider<MyClubViewModel> myClubViewModelProvider;
        private di.InstanceProvider<AuthenticationViewModel> authenticationViewModelProvider;
        private di.InstanceProvider<NavigationViewModel> navigationViewModelProvider;
        private di.InstanceProvider<GameInvoiceViewModel> gameInvoiceViewModelProvider;
        private di.InstanceProvider<NewsChannelsViewModel> newsChannelsViewModelProvider;
        private di.InstanceProvider<GameWidgetViewModel> gameWidgetViewModelProvider;
        private di.InstanceProvider<NewsPostViewModel> newsPostViewModelProvider;
        private di.InstanceProvider<BarcodeGeneratorTextTypeViewModel> barcodeGeneratorTextTypeViewModelProvider;
        private di.InstanceProvider<GeneralInvoiceBottomSheetViewModel> generalInvoiceBottomSheetViewModelProvider;
        private di.InstanceProvider<NewsViewModel> newsViewModelProvider;
        private di.InstanceProvider<GeneralMessageViewModel> generalMessageViewModelProvider;
        private di.InstanceProvider<NewsWidgetViewModel> newsWidgetViewModelProvider;
        private di.InstanceProvider<BarcodeGeneratorWifiTypeViewModel> barcodeGeneratorWifiTypeViewModelProvider;
        private di.InstanceProvider<GoldPriceViewModel> goldPriceViewModelProvider;
        private di.InstanceProvider<NoteAddFolderViewModel> noteAddFolderViewModelProvider;
        private di.InstanceProvider<NoteFolderViewModel> noteFolderViewModelProvider;
        /**
         * Final field set to this, so it always points at the enclosing component object. It lets
         * code that needs the component as an argument pass a named field.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;
        /**
         * Source of repositories and app-wide services such as the application scope, the
         * application context module, the connectivity manager and every repository passed in
         * createSecondBatch. It is final and set once in the constructor.
         */
        private final SingletonComponentImpl singletonComponent;
        /**
         * Activity-retained parent component, fixed at construction and handed on to each
         * SwitchingProvider.
         */
        private final ActivityRetainedComponentImpl retainedComponent;
        /**
         * Saved state for this scope. View models such as MenuBuilderViewModel, MissionViewModel,
         * the news view models and the Tmk view models receive it through
         * ViewModelComponentImpl.savedStateHandle(viewModelComponent).
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Only stores the three references and builds no provider or view model, so creating the
         * component does no dependency work up front.
         */
        ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
        }

        /**
         * A single provider class stands in for many. The id fixed at construction decides which
         * view model get() builds, so one class covers every view model type instead of needing
         * one class per type. It keeps references to both the singleton and the view-model
         * components because the factory cases read dependencies from both.
         */
        private static final class SwitchingProvider<T> implements di.InstanceProvider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final ActivityRetainedComponentImpl retainedComponent;
            private final ViewModelComponentImpl viewModelComponent;
            /**
             * Encodes two choices at once: the batch (id / 100) and the exact view model (the full
             * id). It is final, so a provider always builds the same class.
             */
            private final int id;

            /**
             * The caller must pair each id with the T it expects. Nothing in this class checks
             * that the view model built for an id matches T.
             */
            SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            /**
             * Returns a newly built view model on every call, because each case runs a new
             * expression and nothing is cached here. The cast to T is unchecked, so an id paired
             * with the wrong T shows up only as a ClassCastException where the caller uses the
             * result as its expected type.
             */
            @Override
            public T get() {
                // Integer division picks the batch. For id 127, 127 / 100 = 1, so control goes to
                // createSecondBatch. Id 42 gives 0 and id 203 gives 2, and both reach the default
                // branch.
                switch (id / 100) {
                    case 1:
                        // Every id from 100 through 199 is routed here; gaps in that range are
                        // rejected inside createSecondBatch, not at this switch.
                        return createSecondBatch();
                    default:
                        // Any other batch throws instead of returning null. Java division
                        // truncates toward zero, so a negative id such as -5 gives -5 / 100 = 0
                        // and ends up here too.
                        throw new AssertionError(id);
                }
            }

            // Builds the view models with ids 100 to 187.
            private T createSecondBatch() {
                // Only listed ids are valid. Ids 101, 102, 108, 113 and 114, for example, have no
                // case and fall through to the default AssertionError, even though get() sent them
                // here. Each case fetches its dependencies again on every call, including a fresh
                // DefaultDispatcherFactory.create() call.
                switch (id) {
                    case 100:
                        // The application scope comes from a provider whose get() result is cast
                        // to scope.ApplicationScope. This is the only case in this switch that
                        // receives the IO dispatcher factory's output as well as the default one.
                        return (T) new MainViewModel((scope.ApplicationScope) SingletonComponentImpl.applicationScopeProvider(singletonComponent).get(), app.di.providers.IoDispatcherFactory.create(), app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.menuBuilderRepository(singletonComponent),
                                ViewModelComponentImpl.mainUseCase(viewModelComponent), SingletonComponentImpl.userActivityProvider(singletonComponent), SingletonComponentImpl.appRepository(singletonComponent));
                    case 103:
                        // Built from one use case and nothing else, with no dispatcher or
                        // saved-state handle.
                        return (T) new MedicalGroupListViewModel(ViewModelComponentImpl.medicalGroupListUseCase(viewModelComponent));
                    case 104:
                        // Receives a Context produced by appcontext.ContextFactory from the
                        // singleton's application context module, together with the app and search
                        // history repositories and the user info use case.
                        return (T) new MenuBuilderClickViewModel(app.di.providers.DefaultDispatcherFactory.create(), appcontext.ContextFactory.create(SingletonComponentImpl.applicationContextModule(singletonComponent)), SingletonComponentImpl.appRepository(singletonComponent), SingletonComponentImpl.searchHistoryRepository(singletonComponent),
                                ViewModelComponentImpl.userInfoUseCase(viewModelComponent));
                    case 105:
                        // Gets both the favorite-tools use case and the favorite-tools repository
                        // directly. ToolbarOptionsViewModel in case 174 reads the same repository
                        // accessor.
                        return (T) new MenuBuilderFavoriteWidgetViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.favoriteToolsUseCase(viewModelComponent), SingletonComponentImpl.favoriteToolsRepository(singletonComponent));
                    case 106:
                        // Depends only on the app repository.
                        return (T) new MenuBuilderSearchItemViewModel(SingletonComponentImpl.appRepository(singletonComponent));
                    case 107:
                        // Shares the menu builder repository with MainViewModel in case 100. It
                        // adds the saved-state handle, user info and the network status
                        // repository, which RemoveAdsViewModel in case 137 also uses.
                        return (T) new MenuBuilderViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.savedStateHandle(viewModelComponent), SingletonComponentImpl.menuBuilderRepository(singletonComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), SingletonComponentImpl.networkStatusRepository(singletonComponent));
                    case 109:
                        // Depends only on a dispatcher.
                        return (T) new MirrorViewModel(app.di.providers.DefaultDispatcherFactory.create());
                    case 110:
                        // Uses the same missions use case, club repository and saved-state handle
                        // as MissionViewModel in case 111, plus user info. Here the dispatcher
                        // comes last while case 111 passes it first, so any edit must follow each
                        // constructor's own parameter order.
                        return (T) new MissionDetailsViewModel(ViewModelComponentImpl.missionsUseCase(viewModelComponent), SingletonComponentImpl.clubRepository(singletonComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                app.di.providers.DefaultDispatcherFactory.create());
                    case 111:
                        return (T) new MissionViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.missionsUseCase(viewModelComponent), SingletonComponentImpl.clubRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 112:
                        // The widget variant gets only the dispatcher and the missions use case,
                        // with no club repository or saved-state handle.
                        return (T) new MissionWidgetViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.missionsUseCase(viewModelComponent));
                    case 115:
                        // Shares the remove-ads repository with RemoveAdsViewModel in case 137.
                        return (T) new MyClubViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), SingletonComponentImpl.appRepository(singletonComponent), SingletonComponentImpl.removeAdsRepository(singletonComponent));
                    case 116:
                        // Has no dependencies, but get() still creates a new instance on every
                        // call.
                        return (T) new NavigationViewModel();
                    case 117:
                        // Cases 117, 119 and 121 share the news repository, the authentication
                        // repository and the bookmark and reaction use cases. Cases 117 and 119
                        // also take the saved-state handle, while the widget in case 121 does not.
                        return (T) new NewsChannelViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.newsRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent), ViewModelComponentImpl.newsPostBookmarkUseCase(viewModelComponent), ViewModelComponentImpl.newsPostReactionUseCase(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 118:
                        // Unlike cases 117 and 119, this one receives no bookmark or reaction use
                        // case, only the repositories, the dispatcher and the handle.
                        return (T) new NewsChannelsViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.newsRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 119:
                        return (T) new NewsPostViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.newsRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent), ViewModelComponentImpl.newsPostBookmarkUseCase(viewModelComponent), ViewModelComponentImpl.newsPostReactionUseCase(viewModelComponent),
                                ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 120:
                        // Gets only the dispatcher and the news repository, without authentication
                        // or the saved-state handle.
                        return (T) new NewsViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.newsRepository(singletonComponent));
                    case 121:
                        return (T) new NewsWidgetViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.newsRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent), ViewModelComponentImpl.newsPostBookmarkUseCase(viewModelComponent), ViewModelComponentImpl.newsPostReactionUseCase(viewModelComponent));
                    case 122:
                        // Built from a single use case.
                        return (T) new NotaryOfficeConveyanceCostViewModel(ViewModelComponentImpl.notaryOfficeConveyanceCostUseCase(viewModelComponent));
                    case 127:
                        // Receives four notes-related use cases plus the notebook repository. It
                        // is the only case here given an Application from
                        // appcontext.ApplicationFactory rather than a Context from ContextFactory.
                        return (T) new NotebookViewModel(ViewModelComponentImpl.notesUseCase(viewModelComponent), ViewModelComponentImpl.noteFoldersUseCase(viewModelComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), ViewModelComponentImpl.noteActionsUseCase(viewModelComponent), SingletonComponentImpl.notebookRepository(singletonComponent),
                                app.di.providers.DefaultDispatcherFactory.create(), appcontext.ApplicationFactory.create(SingletonComponentImpl.applicationContextModule(singletonComponent)));
                    case 128:
                        // Combines the notification repository with the app repository, running on
                        // the default dispatcher.
                        return (T) new NotificationPermissionViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.notificationRepository(singletonComponent), SingletonComponentImpl.appRepository(singletonComponent));
                    case 132:
                        // Has no dependencies.
                        return (T) new PermissionViewModel();
                    case 133:
                        // Takes no dispatcher. It receives the video player use case and the
                        // language, app, video and tmk repositories; the video repository is
                        // shared with the short video and swiper cases.
                        return (T) new PlayerViewModel(ViewModelComponentImpl.videoPlayerUseCase(viewModelComponent), SingletonComponentImpl.languageRepository(singletonComponent), SingletonComponentImpl.appRepository(singletonComponent), SingletonComponentImpl.videoRepository(singletonComponent), SingletonComponentImpl.tmkRepository(singletonComponent));
                    case 134:
                        // Shares the club repository accessor with the mission cases (110, 111)
                        // and case 183.
                        return (T) new PointHistoryViewModel(ViewModelComponentImpl.pointHistoryUseCase(viewModelComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), SingletonComponentImpl.clubRepository(singletonComponent));
                    case 136:
                        // Receives a Context from appcontext.ContextFactory, as cases 104, 154 and
                        // 175 also do.
                        return (T) new ProductsViewModel(SingletonComponentImpl.shopRepository(singletonComponent), appcontext.ContextFactory.create(SingletonComponentImpl.applicationContextModule(singletonComponent)), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), app.di.providers.DefaultDispatcherFactory.create());
                    case 137:
                        // Needs network status and authentication as well as the remove-ads
                        // repository.
                        return (T) new RemoveAdsViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.removeAdsRepository(singletonComponent), SingletonComponentImpl.networkStatusRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent));
                    case 143:
                        // Along with case 172, takes the value returned by
                        // app.di.providers.MarketFactory.create() and passes it to the constructor
                        // as is.
                        return (T) new SelectProductDiscountViewModel(app.di.providers.DefaultDispatcherFactory.create(), app.di.providers.MarketFactory.create(), SingletonComponentImpl.shopRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 153:
                        // Has no dependencies.
                        return (T) new ShareFileBottomSheetDialogViewModel();
                    case 154:
                        // Shares the shop repository with cases 136 and 143.
                        return (T) new ShopWidgetViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.shopRepository(singletonComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), appcontext.ContextFactory.create(SingletonComponentImpl.applicationContextModule(singletonComponent)));
                    case 155:
                        // The container takes the video repository and the saved-state handle,
                        // while case 156 takes the repository with a dispatcher instead of the
                        // handle.
                        return (T) new ShortVideoContainerViewModel(SingletonComponentImpl.videoRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 156:
                        return (T) new ShortVideoViewModel(SingletonComponentImpl.videoRepository(singletonComponent), app.di.providers.DefaultDispatcherFactory.create());
                    case 158:
                        // Has no dependencies.
                        return (T) new SightTestViewModel();
                    case 161:
                        // Uses the same video repository accessor as cases 133, 155 and 156.
                        return (T) new SwiperWidgetViewModel(SingletonComponentImpl.videoRepository(singletonComponent), app.di.providers.DefaultDispatcherFactory.create());
                    case 162:
                        // CpuInfoReader and BatteryIntentReader are constructed inline with new,
                        // so each SystemMonitorViewModel gets its own pair. The system, storage
                        // and device info readers come from accessors on the view-model component.
                        return (T) new SystemMonitorViewModel(ViewModelComponentImpl.systemInfoReader(viewModelComponent), new device.info.CpuInfoReader(), new device.info.BatteryIntentReader(), ViewModelComponentImpl.storageInfoReader(viewModelComponent),
                                ViewModelComponentImpl.deviceInfoReader(viewModelComponent));
                    case 163:
                        // Receives both the tap-target use case and the tap-target repository
                        // directly.
                        return (T) new TapTargetViewModel(app.di.providers.DefaultDispatcherFactory.create(), ViewModelComponentImpl.tapTargetUseCase(viewModelComponent), SingletonComponentImpl.tapTargetRepository(singletonComponent));
                    case 166:
                        // Has no dependencies.
                        return (T) new TimePickerViewModel();
                    case 168:
                        // Cases 168 and 169 pass identical argument lists: tmk repository,
                        // saved-state handle, dispatcher and app repository.
                        return (T) new TmkCastViewModel(SingletonComponentImpl.tmkRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent), app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.appRepository(singletonComponent));
                    case 169:
                        return (T) new TmkDetailViewModel(SingletonComponentImpl.tmkRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent), app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.appRepository(singletonComponent));
                    case 170:
                        // Depends only on the tmk repository.
                        return (T) new TmkHistoryViewModel(SingletonComponentImpl.tmkRepository(singletonComponent));
                    case 171:
                        // Takes the tmk repository and the saved-state handle, with no dispatcher.
                        return (T) new TmkInfiniteViewModel(SingletonComponentImpl.tmkRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 172:
                        // Has the widest tmk argument list. It is the only tmk case that receives
                        // the MarketFactory output as well as the handle, the dispatcher and the
                        // app repository.
                        return (T) new TmkSearchViewModel(SingletonComponentImpl.tmkRepository(singletonComponent), app.di.providers.DefaultDispatcherFactory.create(), app.di.providers.MarketFactory.create(), ViewModelComponentImpl.savedStateHandle(viewModelComponent), SingletonComponentImpl.appRepository(singletonComponent));
                    case 173:
                        // The tmk widget takes the repository and dispatcher only, with no handle.
                        return (T) new TmkWidgetViewModel(SingletonComponentImpl.tmkRepository(singletonComponent), app.di.providers.DefaultDispatcherFactory.create());
                    case 174:
                        // Combines the favorite-tools repository with two toolbar use cases
                        // (options and actions) and the app repository.
                        return (T) new ToolbarOptionsViewModel(app.di.providers.DefaultDispatcherFactory.create(), SingletonComponentImpl.favoriteToolsRepository(singletonComponent), ViewModelComponentImpl.toolbarOptionsUseCase(viewModelComponent), ViewModelComponentImpl.toolbarActionsUseCase(viewModelComponent), SingletonComponentImpl.appRepository(singletonComponent));
                    case 175:
                        // Draws six dependencies from both components: the transaction and
                        // transaction-result repositories, an image file repository, a Context,
                        // the saved-state handle and the dispatcher.
                        return (T) new TransactionDetailViewModel(SingletonComponentImpl.transactionRepository(singletonComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent), app.di.providers.DefaultDispatcherFactory.create(),
                                appcontext.ContextFactory.create(SingletonComponentImpl.applicationContextModule(singletonComponent)), SingletonComponentImpl.transactionResultRepository(singletonComponent), SingletonComponentImpl.imageFileRepository(singletonComponent));
                    case 183:
                        // Uses the same club repository, user info and saved-state handle mix as
                        // MissionDetailsViewModel but with its own use case. The constructor order
                        // is use case, club repository, user info, then handle.
                        return (T) new RalnoNorViewModel(ViewModelComponentImpl.ralnoNorUseCase(viewModelComponent), SingletonComponentImpl.clubRepository(singletonComponent), ViewModelComponentImpl.userInfoUseCase(viewModelComponent), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 184:
                        // The only dependency is the connectivity manager supplied by the
                        // singleton component.
                        return (T) new VpnViewModel(SingletonComponentImpl.connectivityManager(singletonComponent));
                    case 186:
                        // Pulls the health profile, weight, authentication and language
                        // repositories from the singleton component. The saved-state handle is
                        // passed last.
                        return (T) new WeightControlViewModel(SingletonComponentImpl.healthProfileRepository(singletonComponent), SingletonComponentImpl.weightRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent), SingletonComponentImpl.languageRepository(singletonComponent), app.di.providers.DefaultDispatcherFactory.create(),
                                ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    default:
                        // Ids inside 100 to 199 that have no case end here. The id is carried in
                        // the AssertionError, which shows which provider was built with an id this
                        // switch does not handle.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
