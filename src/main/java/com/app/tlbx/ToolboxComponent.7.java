/*
 * Builds the view models and use cases available inside one view-model scope. The nested component
 * keeps one javax.inject Provider field per view model type. initialize fills these fields with
 * SwitchingProvider objects that all receive the same three scope references (singleton,
 * activity-retained and this component) and differ only by an integer index. Use cases and
 * providers come from private factory methods that create a new object on every call, fetching
 * repositories from the singleton component through its static accessors. Static access methods
 * forward to this component's factories, so code that holds only a component reference can obtain
 * those objects. The provider fields are null until initialize has run.
 */
package com.app.tlbx;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.app.tlbx.domain.usecase.AddToFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.DeleteFromFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetInternetPackageModelUseCase;
import com.app.tlbx.domain.usecase.GetUserIdentifierUseCase;
import com.app.tlbx.ui.main.ad.AdImpressionViewModel;
import com.app.tlbx.ui.main.ad.AdViewModel;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel;
import com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel;
import com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel;
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel;
import com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel;
import com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.missions.MissionViewModel;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.main.update.AppUpdateViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.DiscountsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.ExchangeRateWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MenuBuilderFavoriteWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MissionWidgetViewModel;
import com.app.tlbx.ui.main.message.MessageViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;
import com.app.tlbx.ui.main.profile.setting.InternetViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel;
import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel;
import com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.mirror.MirrorViewModel;
import com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModel;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel;
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel;

import device.info.MemoryInfoReader;
import device.info.NetworkInfoReader;
import device.info.SystemFeatureChecker;

import app.provider.AddNoteUseCase;
import app.provider.BoardVideoProvider;
import app.provider.CalculateDallaVelUseCase;
import app.provider.CampaignParticipationProvider;
import usecase.CityDistanceProvider;
import app.provider.ConvertUnitUseCase;
import app.provider.DiscountPurchaseProvider;
import app.provider.ExchangeRatePagingUseCase;
import app.provider.GetDraveTorUseCase;
import app.provider.GetExchangeRatesUseCase;
import usecase.GetLocationUseCase;
import app.provider.InvestmentReturnProvider;
import app.provider.LabTestItemsProvider;
import app.provider.LabTestsPagingProvider;
import app.provider.MissionsUseCase;
import app.provider.MortgageRentCostProvider;
import app.provider.NotaryOfficeCostProvider;
import app.provider.NotebookListProvider;
import app.provider.ObserveNotebooksUseCase;
import app.provider.PersianOnboardingCompletedProvider;
import app.provider.PointHistoryPagingUseCase;
import app.provider.PointHistoryProvider;
import app.provider.ProfileIdProvider;
import app.provider.SaveNoteUseCase;
import app.provider.SettingSaver;
import app.provider.SettingValueProvider;
import app.provider.ShouldShowPromptUseCase;
import app.provider.TransactionHistoryPagingUseCase;
import app.provider.UnitConverterCategoriesProvider;
import app.provider.UpdateDraveTorUseCase;
import app.provider.UpdateCalendarEventUseCase;

/**
 * Outer holder for the view-model-scoped component. Because the nested class is private, only code
 * inside this outer class can name or construct it.
 */
public final class ToolboxComponent {

    /**
     * Concrete ViewModelComponent for one view-model scope. It keeps references to the
     * longer-lived singleton and activity-retained components, so objects built here can depend on
     * them without holding copies.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * The provider fields start as null and are assigned only in initialize. Reading one
         * before initialize has run yields null rather than a provider. Building a view model
         * happens when a provider's get is called, not when the field is set. initialize gives
         * this field index 22.
         */
        private Provider<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModel;
        /**
         * initialize gives this field index 74.
         */
        private Provider<HafezViewModel> hafezViewModel;
        private Provider<NoteSettingViewModel> noteSettingViewModelProvider;
        /**
         * initialize gives this field index 23, directly after the shared scanner provider's 22.
         * The two scanner view models therefore come from separate providers.
         */
        private Provider<BarcodeScannerViewModel> barcodeScannerViewModel;
        /**
         * Assigned index 75 in initialize.
         */
        private Provider<HeartBeatViewModel> heartBeatViewModel;
        private Provider<NotebookViewModel> notebookViewModelProvider;
        /**
         * Assigned index 24 in initialize. The bill and bill-inquiry providers follow it with 26
         * and 25.
         */
        private Provider<BillDraveTorViewModel> billDraveTorViewModel;
        /**
         * Assigned index 76 in initialize.
         */
        private Provider<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModel;
        private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private Provider<BillInquiryViewModel> billInquiryViewModel;
        /**
         * Assigned index 77 in initialize. The plural inactiveCampaignsViewModel field takes 78,
         * so the two names must not be swapped when editing.
         */
        private Provider<InactiveCampaignViewModel> inactiveCampaignViewModelProvider;
        private Provider<NumberConverterViewModel> numberConverterViewModelProvider;
        private Provider<BillViewModel> billViewModel;
        private Provider<InactiveCampaignsViewModel> inactiveCampaignsViewModel;
        private Provider<OghatViewModel> oghatViewModelProvider;
        private Provider<BloodPressureViewModel> bloodPressureViewModel;
        /**
         * Assigned index 79 in initialize. The matching result bottom sheet provider takes 80.
         */
        private Provider<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModel;
        private Provider<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;
        /**
         * Assigned index 28 in initialize. It sits between the blood pressure (27) and
         * buy-discount (29) providers.
         */
        private Provider<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModel;
        private Provider<IncreaseChanceResultBottomSheetViewModel> increaseChanceResultBottomSheetViewModelProvider;
        private Provider<PermissionViewModel> permissionViewModelProvider;
        /**
         * Assigned index 29 in initialize. The result bottom sheet provider takes 30.
         */
        private Provider<BuyDiscountBottomSheetViewModel> buyDiscountBottomSheetViewModel;
        /**
         * Assigned index 81 in initialize.
         */
        private Provider<InitializeViewModel> initializeViewModel;
        private Provider<PlayerViewModel> playerViewModel;
        private Provider<BuyDiscountResultBottomSheetViewModel> buyDiscountResultBottomSheetViewModel;
        /**
         * Assigned index 82 in initialize.
         */
        private Provider<InterestViewModel> interestViewModel;
        private Provider<PointHistoryViewModel> pointHistoryViewModelProvider;
        /**
         * Assigned index 85 in initialize.
         */
        private Provider<InternetViewModel> internetViewModel;
        /**
         * Assigned index 91 in initialize.
         */
        private Provider<LoginFragmentViewModel> loginFragmentViewModel;
        private Provider<MatchViewModel> matchViewModel;
        /**
         * Assigned index 50 in initialize. The drawer provider follows with 51.
         */
        private Provider<DiscountsWidgetViewModel> discountsWidgetViewModel;
        private Provider<MeasurementViewModel> measurementViewModel;
        private Provider<DrawerViewModel> drawerViewModel;
        private Provider<MedicalGroupListViewModel> medicalGroupListViewModelProvider;
        /**
         * Assigned index 0 in initialize, the lowest index used there.
         */
        private Provider<ActiveCampaignViewModel> activeCampaignViewModel;
        private Provider<DrivingFineCostViewModel> drivingFineCostViewModel;
        private Provider<MenuBuilderClickViewModel> menuBuilderClickViewModelProvider;
        /**
         * Assigned index 1 in initialize. The ad view model provider takes 2.
         */
        private Provider<AdImpressionViewModel> adImpressionViewModel;
        private Provider<DrivingLicenseNegativePointViewModel> drivingLicenseNegativePointViewModel;
        private Provider<MenuBuilderFavoriteWidgetViewModel> menuBuilderFavoriteWidgetViewModelProvider;
        private Provider<AdViewModel> adViewModel;
        private Provider<DrugInfoListViewModel> drugInfoListViewModel;
        private Provider<MenuBuilderSearchItemViewModel> menuBuilderSearchItemViewModelProvider;
        private Provider<AddNewPhoneBillViewModel> addNewPhoneBillViewModel;
        private Provider<DrugInfoViewModel> drugInfoViewModel;
        private Provider<MenuBuilderViewModel> menuBuilderViewModelProvider;
        private Provider<AddNewServiceBillViewModel> addNewServiceBillViewModel;
        /**
         * Assigned index 56 in initialize.
         */
        private Provider<EmergencyCallsViewModel> emergencyCallsViewModel;
        private Provider<MessageViewModel> messageViewModelProvider;
        private Provider<AddNoteViewModel> addNoteViewModel;
        private Provider<MirrorViewModel> mirrorViewModelProvider;
        /**
         * Assigned index 6 in initialize. The apps-list provider takes 7.
         */
        private Provider<AppUpdateViewModel> appUpdateViewModel;
        private Provider<MissionDetailsViewModel> missionDetailsViewModelProvider;
        private Provider<AppsListViewModel> appsListViewModel;
        /**
         * Assigned index 59 in initialize.
         */
        private Provider<ExchangeRateWidgetViewModel> exchangeRateWidgetViewModel;
        private Provider<MissionViewModel> missionViewModelProvider;
        /**
         * Assigned index 60 in initialize.
         */
        private Provider<FavoriteToolsViewModel> favoriteToolsViewModel;
        private Provider<MissionWidgetViewModel> missionWidgetViewModelProvider;
        /**
         * Assigned index 61 in initialize.
         */
        private Provider<FileManagerMediaViewModel> fileManagerMediaViewModel;
        private Provider<MoneyTransferViewModel> moneyTransferViewModel;
        private Provider<NewsChannelsViewModel> newsChannelsViewModel;
        /**
         * Assigned index 68 in initialize. The general message provider takes 69.
         */
        private Provider<GeneralInvoiceBottomSheetViewModel> generalInvoiceBottomSheetViewModel;
        private Provider<GeneralMessageViewModel> generalMessageViewModel;
        private Provider<NotaryOfficeConveyanceCostViewModel> notaryOfficeConveyanceCostProvider;
        /**
         * Assigned index 71 in initialize.
         */
        private Provider<GeneralWebViewViewModel> generalWebViewViewModel;
        private Provider<NoteActivityViewModel> noteActivityProvider;
        /**
         * Assigned index 72 in initialize.
         */
        private Provider<GoldPriceViewModel> goldPriceViewModel;
        private Provider<NoteAddFolderViewModel> noteAddFolderViewModel;
        /**
         * Assigned index 73 in initialize.
         */
        private Provider<GoogleSignInButtonViewModel> googleSignInButtonViewModel;
        private Provider<NoteFolderViewModel> noteFolderViewModel;
        /**
         * Self-reference stored under the same naming scheme as singletonC and activityRetainedC.
         * Each SwitchingProvider built in initialize receives all three scopes the same way. Being
         * a final field initialised to this, it is never null.
         */
        private final ViewModelComponentImpl viewModelC = this;
        /**
         * Longest-lived scope. Every private factory below gets its repositories from this
         * component through static SingletonComponentImpl accessors rather than from fields of
         * this class.
         */
        private final SingletonComponentImpl singletonC;
        /**
         * Passed unchanged to every SwitchingProvider in initialize. None of the factory methods
         * in this class read it directly.
         */
        private final ActivityRetainedComponentImpl activityRetainedC;

        /**
         * Creates a fresh use case on each call from two repositories taken from the singleton
         * component: first the favorite-tools repository, then the menu-builder repository.
         * Nothing is cached here, so two callers receive two separate use case objects. Any state
         * they share can only come through those repositories.
         */
        private GetFavoriteToolsUseCase getFavoriteToolsUseCase() {
            return new GetFavoriteToolsUseCase(SingletonComponentImpl.favoriteToolsRepository(singletonC), SingletonComponentImpl.menuBuilderRepository(singletonC));
        }

        /**
         * Static bridge to this component's addNoteUseCase factory. A caller passes the component
         * it holds and receives whatever that factory returns. Callers need no instance method
         * call on a type they may not otherwise reach.
         */
        static AddNoteUseCase accessAddNoteUseCase(ViewModelComponentImpl component) {
            return component.addNoteUseCase();
        }

        /**
         * Forwards to the component's notaryOfficeCostProvider factory. The component argument
         * selects which scope's objects are used.
         */
        static NotaryOfficeCostProvider accessNotaryOfficeCostProvider(ViewModelComponentImpl component) {
            return component.notaryOfficeCostProvider();
        }

        /**
         * Builds a new distance provider per call. Its only dependency is the city repository from
         * the singleton scope.
         */
        private CityDistanceProvider cityDistanceProvider() {
            return new CityDistanceProvider(SingletonComponentImpl.cityRepository(singletonC));
        }

        /**
         * Forwards to addToFavoriteToolsUseCase on the given component. Its counterpart for
         * removal is accessDeleteFromFavoriteToolsUseCase further down.
         */
        static AddToFavoriteToolsUseCase accessAddToFavoriteToolsUseCase(ViewModelComponentImpl component) {
            return component.addToFavoriteToolsUseCase();
        }

        /**
         * Forwards to campaignParticipationProvider on the given component.
         */
        static CampaignParticipationProvider accessCampaignParticipationProvider(ViewModelComponentImpl component) {
            return component.campaignParticipationProvider();
        }

        /**
         * Creates a new use case per call from the internet package repository and the mobile
         * validation repository, passed in that order. Both are taken from the singleton
         * component.
         */
        private GetInternetPackageModelUseCase getInternetPackageModelUseCase() {
            return new GetInternetPackageModelUseCase(SingletonComponentImpl.internetPackageRepository(singletonC), SingletonComponentImpl.mobileValidationRepository(singletonC));
        }

        /**
         * Forwards to convertUnitUseCase on the given component. The categories that unit
         * conversion works with come from unitConverterCategoriesProvider below.
         */
        static ConvertUnitUseCase accessConvertUnitUseCase(ViewModelComponentImpl component) {
            return component.convertUnitUseCase();
        }

        /**
         * Forwards to discountPurchaseProvider on the given component.
         */
        static DiscountPurchaseProvider accessDiscountPurchaseProvider(ViewModelComponentImpl component) {
            return component.discountPurchaseProvider();
        }

        /**
         * Builds a new location use case per call on top of the singleton location repository.
         */
        private GetLocationUseCase getLocationUseCase() {
            return new GetLocationUseCase(SingletonComponentImpl.locationRepository(singletonC));
        }

        /**
         * Forwards to observeNotebooksUseCase on the given component.
         */
        static ObserveNotebooksUseCase accessObserveNotebooksUseCase(ViewModelComponentImpl component) {
            return component.observeNotebooksUseCase();
        }

        /**
         * Forwards to mortgageRentCostProvider on the given component.
         */
        static MortgageRentCostProvider accessMortgageRentCostProvider(ViewModelComponentImpl component) {
            return component.mortgageRentCostProvider();
        }

        /**
         * Builds a new missions use case on each call. Its only input is the singleton missions
         * repository.
         */
        private MissionsUseCase missionsUseCase() {
            return new MissionsUseCase(SingletonComponentImpl.missionsRepository(singletonC));
        }

        /**
         * Forwards to getDraveTorUseCase on the given component. The matching update factory is
         * reached through accessUpdateDraveTorUseCase.
         */
        static GetDraveTorUseCase accessGetDraveTorUseCase(ViewModelComponentImpl component) {
            return component.getDraveTorUseCase();
        }

        /**
         * Forwards to investmentReturnProvider on the given component.
         */
        static InvestmentReturnProvider accessInvestmentReturnProvider(ViewModelComponentImpl component) {
            return component.investmentReturnProvider();
        }

        /**
         * Builds a new paging use case per call. It uses the same singleton accessor as
         * pointHistoryProvider below, and whether the two receive one repository object depends on
         * that accessor.
         */
        private PointHistoryPagingUseCase pointHistoryPagingUseCase() {
            return new PointHistoryPagingUseCase(SingletonComponentImpl.pointHistoryRepository(singletonC));
        }

        /**
         * Forwards to updateCalendarEventUseCase on the given component.
         */
        static UpdateCalendarEventUseCase accessUpdateCalendarEventUseCase(ViewModelComponentImpl component) {
            return component.updateCalendarEventUseCase();
        }

        /**
         * Forwards to settingSaver on the given component. Reading settings goes through
         * settingValueProvider, which is built from the account repository.
         */
        static SettingSaver accessSettingSaver(ViewModelComponentImpl component) {
            return component.settingSaver();
        }

        /**
         * Builds a new provider per call from the point-history repository, the same source used
         * by pointHistoryPagingUseCase above.
         */
        private PointHistoryProvider pointHistoryProvider() {
            return new PointHistoryProvider(SingletonComponentImpl.pointHistoryRepository(singletonC));
        }

        /**
         * Forwards to deleteFromFavoriteToolsUseCase on the given component.
         */
        static DeleteFromFavoriteToolsUseCase accessDeleteFromFavoriteToolsUseCase(ViewModelComponentImpl component) {
            return component.deleteFromFavoriteToolsUseCase();
        }

        /**
         * Forwards to persianOnboardingCompletedProvider on the given component.
         */
        static PersianOnboardingCompletedProvider accessPersianOnboardingCompletedProvider(ViewModelComponentImpl component) {
            return component.persianOnboardingCompletedProvider();
        }

        /**
         * Builds a new provider per call. Setting values are read through the singleton account
         * repository, not a separate settings repository.
         */
        private SettingValueProvider settingValueProvider() {
            return new SettingValueProvider(SingletonComponentImpl.accountRepository(singletonC));
        }

        /**
         * Forwards to saveNoteUseCase on the given component. It sits alongside
         * accessAddNoteUseCase, which reaches the add-note factory.
         */
        static SaveNoteUseCase accessSaveNoteUseCase(ViewModelComponentImpl component) {
            return component.saveNoteUseCase();
        }

        /**
         * Forwards to shouldShowPromptUseCase on the given component.
         */
        static ShouldShowPromptUseCase accessShouldShowPromptUseCase(ViewModelComponentImpl component) {
            return component.shouldShowPromptUseCase();
        }

        /**
         * Builds a new categories provider per call from the singleton unit-converter repository.
         */
        private UnitConverterCategoriesProvider unitConverterCategoriesProvider() {
            return new UnitConverterCategoriesProvider(SingletonComponentImpl.unitConverterRepository(singletonC));
        }

        /**
         * Forwards to calculateDallaVelUseCase on the given component.
         */
        static CalculateDallaVelUseCase accessCalculateDallaVelUseCase(ViewModelComponentImpl component) {
            return component.calculateDallaVelUseCase();
        }

        /**
         * Exposes the device feature checker the same way the use cases are exposed, by forwarding
         * to the component's systemFeatureChecker factory.
         */
        static SystemFeatureChecker accessSystemFeatureChecker(ViewModelComponentImpl component) {
            return component.systemFeatureChecker();
        }

        /**
         * Forwards to exchangeRatePagingUseCase on the given component. The non-paged rates come
         * through accessGetExchangeRatesUseCase.
         */
        static ExchangeRatePagingUseCase accessExchangeRatePagingUseCase(ViewModelComponentImpl component) {
            return component.exchangeRatePagingUseCase();
        }

        /**
         * Forwards to memoryInfoReader on the given component, one of the device-information
         * readers exposed here alongside the network reader.
         */
        static MemoryInfoReader accessMemoryInfoReader(ViewModelComponentImpl component) {
            return component.memoryInfoReader();
        }

        /**
         * Builds a new use case per call from the singleton profile repository. profileIdProvider
         * below reads the same repository accessor.
         */
        private GetUserIdentifierUseCase getUserIdentifierUseCase() {
            return new GetUserIdentifierUseCase(SingletonComponentImpl.profileRepository(singletonC));
        }

        /**
         * Forwards to getExchangeRatesUseCase on the given component.
         */
        static GetExchangeRatesUseCase accessGetExchangeRatesUseCase(ViewModelComponentImpl component) {
            return component.getExchangeRatesUseCase();
        }

        /**
         * Forwards to networkInfoReader on the given component.
         */
        static NetworkInfoReader accessNetworkInfoReader(ViewModelComponentImpl component) {
            return component.networkInfoReader();
        }

        /**
         * Builds a new provider per call. Like getUserIdentifierUseCase, it depends only on the
         * profile repository from the singleton scope.
         */
        private ProfileIdProvider profileIdProvider() {
            return new ProfileIdProvider(SingletonComponentImpl.profileRepository(singletonC));
        }

        /**
         * Forwards to notebookListProvider on the given component.
         */
        static NotebookListProvider accessNotebookListProvider(ViewModelComponentImpl component) {
            return component.notebookListProvider();
        }

        /**
         * Forwards to transactionHistoryPagingUseCase on the given component.
         */
        static TransactionHistoryPagingUseCase accessTransactionHistoryPagingUseCase(ViewModelComponentImpl component) {
            return component.transactionHistoryPagingUseCase();
        }

        /**
         * Builds a new provider per call from the singleton video repository.
         */
        private BoardVideoProvider boardVideoProvider() {
            return new BoardVideoProvider(SingletonComponentImpl.videoRepository(singletonC));
        }

        /**
         * Forwards to labTestsPagingProvider on the given component. Individual lab test items are
         * reached through accessLabTestItemsProvider at the end of the class.
         */
        static LabTestsPagingProvider accessLabTestsPagingProvider(ViewModelComponentImpl component) {
            return component.labTestsPagingProvider();
        }

        /**
         * Forwards to updateDraveTorUseCase on the given component.
         */
        static UpdateDraveTorUseCase accessUpdateDraveTorUseCase(ViewModelComponentImpl component) {
            return component.updateDraveTorUseCase();
        }

        // Each provider builds its view model by the index it is given.
        private void initialize(SavedStateHandle savedStateHandleParam, xl.c viewModelLifecycleParam) {
            // Every assignment passes the same three scope references, so the integer is the only
            // thing that tells one provider from another. Each field must keep its own index.
            // Giving two fields the same number, or moving a number to another field, changes what
            // that field's provider returns. Assignment order here mostly follows the alphabetical
            // order of the field names.
            activeCampaignViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 0);
            adImpressionViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 1);
            adViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 2);
            addNewPhoneBillViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 3);
            addNewServiceBillViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 4);
            addNoteViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 5);
            appUpdateViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 6);
            appsListViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 7);
            // This assignment and the barcode generator ones below take the consecutive indices 12
            // through 20.
            authenticationViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 12);
            barcodeGeneratorContactTypeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 13);
            barcodeGeneratorInstagramTypeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 14);
            barcodeGeneratorResultViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 15);
            barcodeGeneratorTextTypeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 16);
            barcodeGeneratorProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 17);
            barcodeGeneratorWebsiteTypeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 18);
            barcodeGeneratorWhatsappTypeProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 19);
            barcodeGeneratorWifiTypeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 20);
            // The barcode scanner family continues here with 21, then the shared and plain scanner
            // providers with 22 and 23.
            barcodeScannerBillResultProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 21);
            barcodeScannerSharedViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 22);
            barcodeScannerViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 23);
            billDraveTorViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 24);
            billInquiryViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 25);
            billViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 26);
            bloodPressureViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 27);
            draveTorActionBottomSheetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 28);
            buyDiscountBottomSheetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 29);
            buyDiscountResultBottomSheetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 30);
            // Indices 31 through 40 cover the calendar, campaign, charge, charity, profile-choice
            // and city providers in sequence.
            calendarViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 31);
            campaignsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 32);
            campaignsWidgetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 33);
            chargeDiscountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 34);
            chargeInquiryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 35);
            chargeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 36);
            charityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 37);
            chooseProfileViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 38);
            cityViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 39);
            cityDistanceViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 40);
            colorDetectorCameraViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 41);
            colorDetectorGalleryImageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 42);
            // Contact providers take 44 and 45, followed by country (46) and profile creation
            // (47).
            contactShortcutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 44);
            contactViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 45);
            countryViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 46);
            createAndEditProfileViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 47);
            discountHistoryViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 48);
            // The discounts list (49) and the discounts widget (50) are separate providers with
            // adjacent indices.
            discountsViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 49);
            discountsWidgetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 50);
            drawerViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 51);
            drivingFineCostViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 52);
            drivingLicenseNegativePointViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 53);
            drugInfoListViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 54);
            drugInfoViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 55);
            emergencyCallsViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 56);
            // The exchange-rate screen and its widget use neighbouring indices 58 and 59.
            exchangeRateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 58);
            exchangeRateWidgetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 59);
            favoriteToolsViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 60);
            fileManagerMediaViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 61);
            // The game-related providers that follow take 65 through 67.
            flashLightViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 64);
            gameInvoiceViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 65);
            gameLeagueWidgetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 66);
            gameWidgetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 67);
            generalInvoiceBottomSheetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 68);
            generalMessageViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 69);
            generalWebViewViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 71);
            goldPriceViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 72);
            googleSignInButtonViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 73);
            hafezViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 74);
            heartBeatViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 75);
            inAppBillingInvoiceViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 76);
            inactiveCampaignViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 77);
            inactiveCampaignsViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 78);
            increaseChanceBottomSheetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 79);
            increaseChanceResultBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 80);
            initializeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 81);
            interestViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 82);
            // The two internet-package providers take 83 and 84, just before the internet settings
            // provider at 85.
            internetPackageInquiryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 83);
            internetPackageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 84);
            internetViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 85);
            introduceToFriendsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 86);
            // The lab test result detail and list providers use 87 and 88. The language and
            // location providers follow with 89 and 90.
            labTestResultDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 87);
            labTestResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 88);
            languageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 89);
            locationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 90);
            loginFragmentViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 91);
            // The login and logout providers occupy 92 through 94, around the login fragment
            // provider's 91.
            loginLogoutEventsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 92);
            loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 93);
            logoutConfirmationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 94);
            magnifierExposureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 95);
            magnifierViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 96);
            mainHealthProfileScreenProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 97);
            mainPointHistoryProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 98);
            // Index 99 is the highest assigned here. These lines only construct provider objects
            // and store them; none of them calls get, so their order does not decide when any view
            // model is built.
            mainToolbarProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 99);
        }

        /**
         * Forwards to labTestItemsProvider on the given component, the same static bridge pattern
         * used by the other access methods.
         */
        static LabTestItemsProvider accessLabTestItemsProvider(ViewModelComponentImpl component) {
            return component.labTestItemsProvider();
        }
    }
}
