/*
 * Supplies the use case objects that view models need, scoped to a single view-model component.
 * ViewModelComponentImpl declares lp.a_2 fields typed by the screens' view model classes and a set
 * of private builders. Each builder calls new on a use case and passes it repositories fetched
 * through static accessors on SingletonComponentImpl, using the component's singletonComponent
 * reference. The static "...Of" methods are package-private and take a component instance, so code
 * outside the class can reach its private builders and its SavedStateHandle. Nothing is cached:
 * each builder call yields a new use case, and syncMenuUseCase nests a fresh RefreshMenuUseCase
 * inside its result.
 */
package com.app.tlbx;

import androidx.lifecycle.SavedStateHandle;

import com.app.tlbx.core.helpers.location.LocationViewModel;
import com.app.tlbx.domain.usecase.DeleteFromFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetChargeOperatorsUseCase;
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetInternetPackageModelUseCase;
import com.app.tlbx.domain.usecase.GetUserIdentifierUseCase;
import com.app.tlbx.domain.usecase.NewsPostBookmarkUseCase;
import com.app.tlbx.domain.usecase.NewsPostReactionUseCase;
import com.app.tlbx.domain.usecase.VerifyProviderTokenUseCase;
import com.app.tlbx.domain.usecase.VerifyUseCase;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel;
import com.app.tlbx.ui.main.authentication.LoginViewModel;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel;
import com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel;
import com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel;
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel;
import com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel;
import com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;
import com.app.tlbx.ui.main.club.products.ProductsViewModel;
import com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel;
import com.app.tlbx.ui.main.language.LanguageViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.main.MainToolbarViewModel;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel;
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel;
import com.app.tlbx.ui.main.menubuilder.compose.widget.news.NewsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.CampaignsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MenuBuilderFavoriteWidgetViewModel;
import com.app.tlbx.ui.main.message.MessageViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.setting.InternetViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;
import com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel;
import com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel;
import com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel;
import com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.general.colordetector.pallet.ColorDetectorGalleryImageViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel;
import com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel;
import com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModel;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.prediction.PredictionViewModel;
import com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel;
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel;
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel;
import com.app.tlbx.ui.tools.payment.charity.CharityViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel;
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;

import content.GetContentSettingsUseCase;
import content.GetNewsCommentsUseCase;
import content.GetNewsFeedUseCase;

import di.DispatcherFactory;

import app.provider.AuthenticationStatusProvider;
import app.provider.DepositCalculationProvider;
import usecase.GetBillHistoryUseCase;
import usecase.GetBillsUseCase;
import usecase.GetBundleAdviserItemsUseCase;
import usecase.GetBundleAdviserUseCase;
import usecase.GetCalendarEventsUseCase;
import usecase.GetCampaignUseCase;
import usecase.GetCampaignsUseCase;
import app.provider.GetChargeDraveTorUseCase;
import usecase.GetCitiesUseCase;
import usecase.GetDrugGroupsUseCase;
import app.provider.GetDrugInfoUseCase;
import usecase.GetGoldPriceHistoryUseCase;
import usecase.GetGoldPriceUseCase;
import usecase.GetInterestRatesUseCase;
import usecase.GetLabTestsUseCase;
import usecase.GetLanguagesUseCase;
import usecase.GetMenuItemsUseCase;
import usecase.GetMessagesUseCase;
import usecase.GetNewsChannelsUseCase;
import usecase.GetNewsPostsUseCase;
import usecase.GetNoteFolderUseCase;
import usecase.GetNoteFoldersUseCase;
import usecase.GetNoteSettingsUseCase;
import usecase.GetNoteUseCase;
import app.provider.GetNotebooksListUseCase;
import usecase.GetNotesCountUseCase;
import usecase.GetNotesUseCase;
import usecase.GetPointHistoryUseCase;
import usecase.GetPredictionsUseCase;
import usecase.GetProfileIdUseCase;
import usecase.GetProfileUseCase;
import usecase.GetTransactionsUseCase;
import usecase.GetWalletUseCase;
import usecase.LoginUseCase;
import usecase.LogoutUseCase;
import usecase.MarkMessageReadUseCase;
import app.provider.MissionsUseCase;
import usecase.RefreshMenuUseCase;
import usecase.SaveTransactionUseCase;
import usecase.SaveTransportCityUseCase;
import usecase.SendVerificationCodeUseCase;
import usecase.SyncMenuUseCase;
import usecase.UpdateFavoriteToolsUseCase;
import usecase.UpdatePointsUseCase;
import usecase.UpdateProfileUseCase;

/**
 * Outer holder for the component implementations. ViewModelComponentImpl names its sibling nested
 * types, SingletonComponentImpl and ActivityRetainedComponentImpl, through this class.
 */
public final class ToolboxComponent {

  /**
   * One instance holds a single SavedStateHandle. Every use case it builds draws its repositories
   * from the one SingletonComponentImpl passed to it, so repository identity depends on what that
   * component's static accessors return.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * Each lp.a_2 field below is typed by a different view model class. Names are inconsistent:
     * some carry a Provider suffix, some end in Provider without ViewModel, and some have no
     * suffix. Search by the type argument, not by a name pattern.
     */
    private lp.a_2<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModel;

    private lp.a_2<HafezViewModel> hafezViewModel;

    private lp.a_2<NoteSettingViewModel> noteSettingViewModelProvider;

    private lp.a_2<BarcodeScannerViewModel> barcodeScannerViewModel;

    private lp.a_2<HeartBeatViewModel> heartBeatViewModel;

    private lp.a_2<NotebookViewModel> notebookViewModelProvider;

    private lp.a_2<BillDraveTorViewModel> billDraveTorViewModel;

    private lp.a_2<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModel;

    private lp.a_2<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private lp.a_2<BillInquiryViewModel> billInquiryViewModel;

    /**
     * InactiveCampaignViewModel and InactiveCampaignsViewModel, declared a few fields apart, are
     * separate types with near-identical names. Check the plural before wiring either one.
     */
    private lp.a_2<InactiveCampaignViewModel> inactiveCampaignViewModelProvider;

    private lp.a_2<NumberConverterViewModel> numberConverterViewModelProvider;

    /**
     * BillViewModel and BillDraveTorViewModel are imported from the same package but are distinct
     * types held in distinct fields.
     */
    private lp.a_2<BillViewModel> billViewModel;

    private lp.a_2<InactiveCampaignsViewModel> inactiveCampaignsViewModel;

    private lp.a_2<OghatViewModel> oghatViewModelProvider;

    private lp.a_2<BloodPressureViewModel> bloodPressureViewModel;

    private lp.a_2<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModel;

    private lp.a_2<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;

    private lp.a_2<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModel;

    private lp.a_2<IncreaseChanceResultBottomSheetViewModel> increaseChanceResultBottomSheetViewModelProvider;

    private lp.a_2<PermissionViewModel> permissionViewModelProvider;

    private lp.a_2<BuyDiscountBottomSheetViewModel> buyDiscountBottomSheetViewModel;

    private lp.a_2<InitializeViewModel> initializeViewModel;

    private lp.a_2<PlayerViewModel> playerViewModel;

    private lp.a_2<BuyDiscountResultBottomSheetViewModel> buyDiscountResultBottomSheetViewModel;

    private lp.a_2<InterestViewModel> interestViewModel;

    private lp.a_2<PointHistoryViewModel> pointHistoryViewModelProvider;

    private lp.a_2<CalendarViewModel> calendarViewModel;

    private lp.a_2<InternetPackageInquiryViewModel> internetPackageInquiryViewModelProvider;

    private lp.a_2<PredictionViewModel> predictionViewModelProvider;

    private lp.a_2<CampaignsViewModel> campaignsViewModelProvider;

    private lp.a_2<InternetPackageViewModel> internetPackageViewModelProvider;

    private lp.a_2<ProductsViewModel> productsViewModelProvider;

    private lp.a_2<CampaignsWidgetViewModel> campaignsWidgetViewModelProvider;

    private lp.a_2<InternetViewModel> internetViewModel;

    private lp.a_2<RemoveAdsViewModel> removeAdsViewModelProvider;

    private lp.a_2<ChargeDiscountViewModel> chargeDiscountViewModelProvider;

    private lp.a_2<IntroduceToFriendsViewModel> introduceToFriendsViewModelProvider;

    private lp.a_2<RentMortgageConversionViewModel> rentMortgageConversionViewModelProvider;

    private lp.a_2<ChargeInquiryViewModel> chargeInquiryViewModelProvider;

    private lp.a_2<LabTestResultDetailViewModel> labTestResultDetailViewModelProvider;

    private lp.a_2<ReturnOfCapitalViewModel> returnOfCapitalViewModelProvider;

    private lp.a_2<ChargeViewModel> chargeViewModelProvider;

    private lp.a_2<LabTestResultViewModel> labTestResultViewModelProvider;

    private lp.a_2<CharityViewModel> charityViewModelProvider;

    private lp.a_2<LanguageViewModel> languageViewModelProvider;

    private lp.a_2<ChooseProfileViewModel> chooseProfileViewModel;

    private lp.a_2<LocationViewModel> locationViewModelProvider;

    /**
     * Three authentication view model types sit close together here: LoginFragmentViewModel,
     * LoginViewModel and LoginLogoutEventsViewModel. Each has its own field.
     */
    private lp.a_2<LoginFragmentViewModel> loginFragmentViewModel;

    private lp.a_2<CityDistanceViewModel> cityDistanceViewModel;

    private lp.a_2<LoginLogoutEventsViewModel> loginLogoutEventsViewModelProvider;

    private lp.a_2<ColorDetectorCameraViewModel> colorDetectorCameraViewModel;

    private lp.a_2<LoginViewModel> loginViewModelProvider;

    private lp.a_2<ColorDetectorGalleryImageViewModel> colorDetectorGalleryImageViewModelProvider;

    private lp.a_2<LogoutConfirmationViewModel> logoutConfirmationViewModelProvider;

    private lp.a_2<MagnifierExposureViewModel> magnifierExposureViewModelProvider;

    private lp.a_2<MagnifierViewModel> magnifierViewModelProvider;

    private lp.a_2<MainHealthProfileScreenViewModel> mainHealthProfileScreenViewModelProvider;

    /**
     * This field and mainToolbarProvider drop the ViewModel word from their names, but they are
     * typed by MainPointHistoryViewModel and MainToolbarViewModel.
     */
    private lp.a_2<MainPointHistoryViewModel> mainPointHistoryProvider;

    private lp.a_2<MainToolbarViewModel> mainToolbarProvider;

    private lp.a_2<MainViewModel> mainViewModelProvider;

    private lp.a_2<MatchViewModel> matchViewModel;

    private lp.a_2<MeasurementViewModel> measurementViewModel;

    private lp.a_2<MedicalGroupListViewModel> medicalGroupListViewModelProvider;

    private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModel;

    private lp.a_2<MenuBuilderClickViewModel> menuBuilderClickViewModelProvider;

    private lp.a_2<MenuBuilderFavoriteWidgetViewModel> menuBuilderFavoriteWidgetViewModelProvider;

    private lp.a_2<MenuBuilderSearchItemViewModel> menuBuilderSearchItemViewModelProvider;

    private lp.a_2<MenuBuilderViewModel> menuBuilderViewModelProvider;

    private lp.a_2<AddNewServiceBillViewModel> addNewServiceBillViewModelProvider;

    private lp.a_2<MessageViewModel> messageViewModelProvider;



    private lp.a_2<GameInvoiceViewModel> gameInvoiceViewModel;

    /**
     * NewsChannelViewModel and NewsChannelsViewModel come from different packages, channel and
     * channels. The two fields differ only by that letter and the Provider suffix.
     */
    private lp.a_2<NewsChannelViewModel> newsChannelViewModelProvider;

    private lp.a_2<NewsChannelsViewModel> newsChannelsViewModel;

    private lp.a_2<BarcodeGeneratorViewModel> barcodeGeneratorProvider;

    private lp.a_2<NewsWidgetViewModel> newsWidgetProvider;

    private lp.a_2<NotaryOfficeConveyanceCostViewModel> notaryOfficeConveyanceCostProvider;

    private lp.a_2<BarcodeGeneratorWhatsappTypeViewModel> barcodeGeneratorWhatsappTypeProvider;

    private lp.a_2<GeneralWebViewViewModel> generalWebViewViewModel;

    private lp.a_2<NoteActivityViewModel> noteActivityProvider;

    private lp.a_2<TransactionDetailViewModel> transactionDetailProvider;

    private lp.a_2<BarcodeGeneratorWifiTypeViewModel> barcodeGeneratorWifiTypeViewModel;

    private lp.a_2<GoldPriceViewModel> goldPriceViewModel;

    private lp.a_2<NoteAddFolderViewModel> noteAddFolderViewModel;

    private lp.a_2<TransactionHistoryViewModel> transactionHistoryProvider;

    private lp.a_2<BarcodeScannerBillResultViewModel> barcodeScannerBillResultProvider;

    private lp.a_2<GoogleSignInButtonViewModel> googleSignInButtonViewModel;

    private lp.a_2<NoteFolderViewModel> noteFolderViewModel;

    private lp.a_2<UnitConverterViewModel> unitConverterProvider;

    /**
     * A final reference to this same instance. Code in the class can name the component explicitly
     * through it, and it always equals this.
     */
    private final ToolboxComponent.ViewModelComponentImpl self = this;

    /**
     * The source of every repository used below. Each builder passes it to a static
     * SingletonComponentImpl accessor on each call. It is final and set once, so all use cases
     * from this component draw on the same singleton component.
     */
    private final ToolboxComponent.SingletonComponentImpl singletonComponent;

    private final ToolboxComponent.ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The handle this component was created with. savedStateHandleOf hands back this exact
     * reference rather than building anything.
     */
    private final SavedStateHandle savedStateHandle;

    // Static accessors give the provider factories access to the private builders below.
    static GetInterestRatesUseCase getInterestRatesUseCaseOf(ViewModelComponentImpl component) {
      // Goes through the private builder, so each call returns a new GetInterestRatesUseCase over
      // the interest repository.
      return component.getInterestRatesUseCase();
    }

    /**
     * Needs both the user repository and the favorite-tools repository, in that order. The delete
     * use case therefore consults user data as well as the favorites store.
     */
    private DeleteFromFavoriteToolsUseCase deleteFromFavoriteToolsUseCase() {
      return new DeleteFromFavoriteToolsUseCase(SingletonComponentImpl.userRepository(singletonComponent), SingletonComponentImpl.favoriteToolsRepository(singletonComponent));
    }

    /**
     * Shares the transaction repository accessor with getTransactionsUseCase. Saving and listing
     * transactions both go through SingletonComponentImpl.transactionRepository.
     */
    private SaveTransactionUseCase saveTransactionUseCase() {
      return new SaveTransactionUseCase(SingletonComponentImpl.transactionRepository(singletonComponent));
    }

    /**
     * Delegates to getLabTestsUseCase, which wraps the lab test repository in a new use case each
     * time.
     */
    static GetLabTestsUseCase getLabTestsUseCaseOf(ViewModelComponentImpl component) {
      return component.getLabTestsUseCase();
    }

    /**
     * Built over the bill repository. getBillHistoryUseCase uses the same accessor, so current
     * bills and bill history are read through one repository source.
     */
    private GetBillsUseCase getBillsUseCase() {
      return new GetBillsUseCase(SingletonComponentImpl.billRepository(singletonComponent));
    }

    /**
     * Has only one dependency, the wallet repository. A new use case is made per call, so callers
     * that keep one should hold on to it rather than call again.
     */
    private GetWalletUseCase getWalletUseCase() {
      return new GetWalletUseCase(SingletonComponentImpl.walletRepository(singletonComponent));
    }

    /**
     * Forwards to getNotesUseCase. That is one of six note builders in this class, and all of them
     * read SingletonComponentImpl.noteRepository.
     */
    static GetNotesUseCase getNotesUseCaseOf(ViewModelComponentImpl component) {
      return component.getNotesUseCase();
    }

    /**
     * Reads the same transaction repository source that saveTransactionUseCase writes through.
     */
    private GetTransactionsUseCase getTransactionsUseCase() {
      return new GetTransactionsUseCase(SingletonComponentImpl.transactionRepository(singletonComponent));
    }

    /**
     * Composes another builder. refreshMenuUseCase() runs first and produces a fresh
     * RefreshMenuUseCase, which becomes the first argument, followed by the menu and sync
     * repositories. The menu repository accessor is therefore called twice per sync build: once
     * inside the refresh builder and once here.
     */
    private SyncMenuUseCase syncMenuUseCase() {
      return new SyncMenuUseCase(refreshMenuUseCase(), SingletonComponentImpl.menuRepository(singletonComponent), SingletonComponentImpl.syncRepository(singletonComponent));
    }

    /**
     * Returns a new GetNoteUseCase over the note repository via the private builder.
     */
    static GetNoteUseCase getNoteUseCaseOf(ViewModelComponentImpl component) {
      return component.getNoteUseCase();
    }

    /**
     * The method name says DraveTor, but it constructs a GetBundleAdviserUseCase. Its argument is
     * the draveTorRepository accessor.
     */
    private GetBundleAdviserUseCase getDraveTorUseCase() {
      return new GetBundleAdviserUseCase(SingletonComponentImpl.draveTorRepository(singletonComponent));
    }

    /**
     * Takes the tools-group, menu and authentication repositories, in that order. syncMenuUseCase
     * calls this, so any change to these arguments also changes the sync use case.
     */
    private RefreshMenuUseCase refreshMenuUseCase() {
      return new RefreshMenuUseCase(SingletonComponentImpl.toolsGroupRepository(singletonComponent), SingletonComponentImpl.menuRepository(singletonComponent), SingletonComponentImpl.authenticationRepository(singletonComponent));
    }

    /**
     * Forwards to getNoteFoldersUseCase, which lists folders from the note repository.
     */
    static GetNoteFoldersUseCase getNoteFoldersUseCaseOf(ViewModelComponentImpl component) {
      return component.getNoteFoldersUseCase();
    }

    /**
     * Like getDraveTorUseCase, the name says DraveTor while the type is
     * GetBundleAdviserItemsUseCase. Both draw on the same draveTorRepository accessor.
     */
    private GetBundleAdviserItemsUseCase getDraveTorItemsUseCase() {
      return new GetBundleAdviserItemsUseCase(SingletonComponentImpl.draveTorRepository(singletonComponent));
    }

    /**
     * Combines news posts with channel data. It passes the news repository first and the news
     * channel repository second.
     */
    private GetNewsFeedUseCase getNewsFeedUseCase() {
      return new GetNewsFeedUseCase(SingletonComponentImpl.newsRepository(singletonComponent), SingletonComponentImpl.newsChannelRepository(singletonComponent));
    }

    /**
     * Forwards to getNoteFolderUseCase. That builder fetches a single folder, as opposed to
     * getNoteFoldersUseCase.
     */
    static GetNoteFolderUseCase getNoteFolderUseCaseOf(ViewModelComponentImpl component) {
      return component.getNoteFolderUseCase();
    }

    /**
     * Second consumer of the bill repository accessor, alongside getBillsUseCase.
     */
    private GetBillHistoryUseCase getBillHistoryUseCase() {
      return new GetBillHistoryUseCase(SingletonComponentImpl.billRepository(singletonComponent));
    }

    /**
     * This use case comes from the content package but is built over the general settings
     * repository.
     */
    private GetContentSettingsUseCase getContentSettingsUseCase() {
      return new GetContentSettingsUseCase(SingletonComponentImpl.settingsRepository(singletonComponent));
    }

    /**
     * Forwards to getNoteSettingsUseCase. Note settings are read from the note repository, not
     * from the settings repository used by getContentSettingsUseCase.
     */
    static GetNoteSettingsUseCase getNoteSettingsUseCaseOf(ViewModelComponentImpl component) {
      return component.getNoteSettingsUseCase();
    }

    /**
     * Shares the campaign repository accessor with getCampaignsUseCase. The singular form and the
     * list form are separate use case types.
     */
    private GetCampaignUseCase getCampaignUseCase() {
      return new GetCampaignUseCase(SingletonComponentImpl.campaignRepository(singletonComponent));
    }

    /**
     * Takes the comment repository and then the reaction repository. Comments are loaded together
     * with reaction data rather than from one store.
     */
    private GetNewsCommentsUseCase getNewsCommentsUseCase() {
      return new GetNewsCommentsUseCase(SingletonComponentImpl.commentRepository(singletonComponent), SingletonComponentImpl.reactionRepository(singletonComponent));
    }

    /**
     * Forwards to getNotesCountUseCase, the sixth builder reading the note repository.
     */
    static GetNotesCountUseCase getNotesCountUseCaseOf(ViewModelComponentImpl component) {
      return component.getNotesCountUseCase();
    }

    /**
     * List counterpart of getCampaignUseCase, backed by the same campaign repository accessor.
     */
    private GetCampaignsUseCase getCampaignsUseCase() {
      return new GetCampaignsUseCase(SingletonComponentImpl.campaignRepository(singletonComponent));
    }

    /**
     * Built over the transport repository; it is the only builder here that uses it.
     */
    private SaveTransportCityUseCase saveTransportCityUseCase() {
      return new SaveTransportCityUseCase(SingletonComponentImpl.transportRepository(singletonComponent));
    }

    /**
     * Forwards to getLanguagesUseCase, which wraps the language repository.
     */
    static GetLanguagesUseCase getLanguagesUseCaseOf(ViewModelComponentImpl component) {
      return component.getLanguagesUseCase();
    }

    /**
     * Reads calendar events from the calendar repository and has no other dependency.
     */
    private GetCalendarEventsUseCase getCalendarEventsUseCase() {
      return new GetCalendarEventsUseCase(SingletonComponentImpl.calendarRepository(singletonComponent));
    }

    /**
     * Writes points through the point repository. getPointHistoryUseCase reads through the same
     * accessor, so updates and history share one source.
     */
    private UpdatePointsUseCase updatePointsUseCase() {
      return new UpdatePointsUseCase(SingletonComponentImpl.pointRepository(singletonComponent));
    }

    /**
     * The static name says get, but it forwards to provideFavoriteToolsUseCase rather than to a
     * builder named after it.
     */
    static GetFavoriteToolsUseCase getFavoriteToolsUseCaseOf(ViewModelComponentImpl component) {
      return component.provideFavoriteToolsUseCase();
    }

    /**
     * Reader counterpart of updatePointsUseCase over the point repository.
     */
    private GetPointHistoryUseCase getPointHistoryUseCase() {
      return new GetPointHistoryUseCase(SingletonComponentImpl.pointRepository(singletonComponent));
    }

    /**
     * One of three builders over the profile repository, alongside getProfileUseCase and
     * getProfileIdUseCase.
     */
    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase(SingletonComponentImpl.profileRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getChargeDraveTorUseCase. That type is imported from
     * app.provider, not from usecase.
     */
    static GetChargeDraveTorUseCase getChargeDraveTorUseCaseOf(ViewModelComponentImpl component) {
      return component.getChargeDraveTorUseCase();
    }

    /**
     * Shares the profile repository with updateProfileUseCase and getProfileIdUseCase.
     */
    private GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase(SingletonComponentImpl.profileRepository(singletonComponent));
    }

    /**
     * Backed by the verification repository. It is distinct from verifyUseCase, which checks
     * results through the authentication and user repositories.
     */
    private SendVerificationCodeUseCase sendVerificationCodeUseCase() {
      return new SendVerificationCodeUseCase(SingletonComponentImpl.verificationRepository(singletonComponent));
    }

    /**
     * Forwards to provideInternetPackageModelUseCase, which uses a provide prefix despite the get
     * in this accessor's name.
     */
    static GetInternetPackageModelUseCase getInternetPackageModelUseCaseOf(ViewModelComponentImpl component) {
      return component.provideInternetPackageModelUseCase();
    }

    /**
     * GetDrugInfoUseCase is imported from app.provider but is constructed here like the
     * usecase-package types, over the drug repository.
     */
    private GetDrugInfoUseCase getDrugInfoUseCase() {
      return new GetDrugInfoUseCase(SingletonComponentImpl.drugRepository(singletonComponent));
    }

    /**
     * The only builder that passes something other than repositories or another use case:
     * DispatcherFactory.provide() comes first, then the menu and favorite-tools repositories.
     */
    private UpdateFavoriteToolsUseCase updateFavoriteToolsUseCase() {
      return new UpdateFavoriteToolsUseCase(DispatcherFactory.provide(), SingletonComponentImpl.menuRepository(singletonComponent), SingletonComponentImpl.favoriteToolsRepository(singletonComponent));
    }

    /**
     * Forwards to the component's missionsUseCase; the type comes from app.provider.
     */
    static MissionsUseCase missionsUseCaseOf(ViewModelComponentImpl component) {
      return component.missionsUseCase();
    }

    /**
     * Shares the drug repository with getDrugInfoUseCase: groups and single-drug info come from
     * one source.
     */
    private GetDrugGroupsUseCase getDrugGroupsUseCase() {
      return new GetDrugGroupsUseCase(SingletonComponentImpl.drugRepository(singletonComponent));
    }

    /**
     * Same two dependencies, in the same order, as verifyUseCase: the authentication repository
     * and then the user repository. A provider token and a code are verified against the same
     * stores.
     */
    private VerifyProviderTokenUseCase verifyProviderTokenUseCase() {
      return new VerifyProviderTokenUseCase(SingletonComponentImpl.authenticationRepository(singletonComponent), SingletonComponentImpl.userRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getNotebooksListUseCase; the type is imported from app.provider.
     */
    static GetNotebooksListUseCase getNotebooksListUseCaseOf(ViewModelComponentImpl component) {
      return component.getNotebooksListUseCase();
    }

    /**
     * Pairs the charge repository with the operator repository, in that order. The operator list
     * is built from both sources.
     */
    private GetChargeOperatorsUseCase getChargeOperatorsUseCase() {
      return new GetChargeOperatorsUseCase(SingletonComponentImpl.chargeRepository(singletonComponent), SingletonComponentImpl.operatorRepository(singletonComponent));
    }

    /**
     * Mirrors verifyProviderTokenUseCase's arguments. Swapping the order in either one would break
     * only if the constructor parameter types differ.
     */
    private VerifyUseCase verifyUseCase() {
      return new VerifyUseCase(SingletonComponentImpl.authenticationRepository(singletonComponent), SingletonComponentImpl.userRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getMessagesUseCase.
     */
    static GetMessagesUseCase getMessagesUseCaseOf(ViewModelComponentImpl component) {
      return component.getMessagesUseCase();
    }

    /**
     * Reads from the city repository. saveTransportCityUseCase writes through the transport
     * repository instead, so saving a city does not touch this source.
     */
    private GetCitiesUseCase getCitiesUseCase() {
      return new GetCitiesUseCase(SingletonComponentImpl.cityRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getMenuItemsUseCase.
     */
    static GetMenuItemsUseCase getMenuItemsUseCaseOf(ViewModelComponentImpl component) {
      return component.getMenuItemsUseCase();
    }

    /**
     * Third profile repository builder; it returns only the profile identifier use case.
     */
    private GetProfileIdUseCase getProfileIdUseCase() {
      return new GetProfileIdUseCase(SingletonComponentImpl.profileRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getNewsChannelsUseCase.
     */
    static GetNewsChannelsUseCase getNewsChannelsUseCaseOf(ViewModelComponentImpl component) {
      return component.getNewsChannelsUseCase();
    }

    /**
     * Current gold price, over the gold price repository. The history builder uses the same
     * accessor.
     */
    private GetGoldPriceUseCase getGoldPriceUseCase() {
      return new GetGoldPriceUseCase(SingletonComponentImpl.goldPriceRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getPredictionsUseCase.
     */
    static GetPredictionsUseCase getPredictionsUseCaseOf(ViewModelComponentImpl component) {
      return component.getPredictionsUseCase();
    }

    /**
     * History counterpart of getGoldPriceUseCase over the same repository accessor.
     */
    private GetGoldPriceHistoryUseCase getGoldPriceHistoryUseCase() {
      return new GetGoldPriceHistoryUseCase(SingletonComponentImpl.goldPriceRepository(singletonComponent));
    }

    /**
     * Private builder reached from outside through getInterestRatesUseCaseOf.
     */
    private GetInterestRatesUseCase getInterestRatesUseCase() {
      return new GetInterestRatesUseCase(SingletonComponentImpl.interestRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getUserIdentifierUseCase.
     */
    static GetUserIdentifierUseCase getUserIdentifierUseCaseOf(ViewModelComponentImpl component) {
      return component.getUserIdentifierUseCase();
    }

    /**
     * Private builder reached from outside through getLabTestsUseCaseOf.
     */
    private GetLabTestsUseCase getLabTestsUseCase() {
      return new GetLabTestsUseCase(SingletonComponentImpl.labTestRepository(singletonComponent));
    }

    /**
     * Forwards to the component's loginUseCase.
     */
    static LoginUseCase loginUseCaseOf(ViewModelComponentImpl component) {
      return component.loginUseCase();
    }

    /**
     * Reached through getNotesUseCaseOf and backed by the note repository.
     */
    private GetNotesUseCase getNotesUseCase() {
      return new GetNotesUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's logoutUseCase.
     */
    static LogoutUseCase logoutUseCaseOf(ViewModelComponentImpl component) {
      return component.logoutUseCase();
    }

    /**
     * Single-note counterpart of getNotesUseCase over the same note repository.
     */
    private GetNoteUseCase getNoteUseCase() {
      return new GetNoteUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's markMessageReadUseCase.
     */
    static MarkMessageReadUseCase markMessageReadUseCaseOf(ViewModelComponentImpl component) {
      return component.markMessageReadUseCase();
    }

    /**
     * Reached through getNoteFoldersUseCaseOf.
     */
    private GetNoteFoldersUseCase getNoteFoldersUseCase() {
      return new GetNoteFoldersUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's depositCalculationProvider.
     */
    static DepositCalculationProvider depositCalculationProviderOf(ViewModelComponentImpl component) {
      return component.depositCalculationProvider();
    }

    /**
     * Single-folder builder, reached through getNoteFolderUseCaseOf.
     */
    private GetNoteFolderUseCase getNoteFolderUseCase() {
      return new GetNoteFolderUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's authenticationStatusProvider.
     */
    static AuthenticationStatusProvider authenticationStatusProviderOf(ViewModelComponentImpl component) {
      return component.authenticationStatusProvider();
    }

    /**
     * Reached through getNoteSettingsUseCaseOf and backed by the note repository.
     */
    private GetNoteSettingsUseCase getNoteSettingsUseCase() {
      return new GetNoteSettingsUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's getNewsPostsUseCase.
     */
    static GetNewsPostsUseCase getNewsPostsUseCaseOf(ViewModelComponentImpl component) {
      return component.getNewsPostsUseCase();
    }

    /**
     * Reached through getNotesCountUseCaseOf.
     */
    private GetNotesCountUseCase getNotesCountUseCase() {
      return new GetNotesCountUseCase(SingletonComponentImpl.noteRepository(singletonComponent));
    }

    /**
     * Forwards to the component's newsPostBookmarkUseCase.
     */
    static NewsPostBookmarkUseCase newsPostBookmarkUseCaseOf(ViewModelComponentImpl component) {
      return component.newsPostBookmarkUseCase();
    }

    /**
     * Reached through getLanguagesUseCaseOf and backed by the language repository.
     */
    private GetLanguagesUseCase getLanguagesUseCase() {
      return new GetLanguagesUseCase(SingletonComponentImpl.languageRepository(singletonComponent));
    }

    /**
     * Unlike the other accessors, this builds nothing. It reads the final field, so repeated calls
     * on one component return the same handle.
     */
    static SavedStateHandle savedStateHandleOf(ViewModelComponentImpl component) {
      return component.savedStateHandle;
    }

    /**
     * The static name drops the create prefix, but it forwards to createNewsPostReactionUseCase.
     */
    static NewsPostReactionUseCase newsPostReactionUseCaseOf(ViewModelComponentImpl component) {
      return component.createNewsPostReactionUseCase();
    }
  }
}
