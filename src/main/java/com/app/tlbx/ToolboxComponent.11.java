/*
 * Builds the app's screen-level view models on request. ToolboxComponent nests
 * ViewModelComponentImpl, which holds a singleton-level component and an activity-retained
 * component and declares one typed provider field per view model class. The nested
 * SwitchingProvider is a generic provider fixed to an integer id. Each get() call switches on that
 * id and gathers constructor arguments from three places: static SingletonComponentImpl accessors
 * for repositories, static ViewModelComponentImpl accessors for use cases and the
 * savedStateHandle, and dispatcher or scanner factories. It then returns a newly built view model
 * cast to T. The id and T must be chosen together, because the cast is unchecked and an id with no
 * case ends in an AssertionError.
 */
package com.app.tlbx;

import android.location.Geocoder;
import com.app.tlbx.core.helpers.contact.ContactViewModel;
import com.app.tlbx.core.helpers.location.LocationViewModel;
import com.app.tlbx.ui.main.ad.AdImpressionViewModel;
import com.app.tlbx.ui.main.ad.AdViewModel;
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel;
import com.app.tlbx.ui.main.authentication.LoginViewModel;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel;
import com.app.tlbx.ui.main.authentication.country.CountryViewModel;
import com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel;
import com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel;
import com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel;
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel;
import com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel;
import com.app.tlbx.ui.main.club.discounts.DiscountsViewModel;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel;
import com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel;
import com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel;
import com.app.tlbx.ui.main.language.LanguageViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.main.MainToolbarViewModel;
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel;
import com.app.tlbx.ui.main.main.update.AppUpdateViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.CampaignsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.DiscountsWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.ExchangeRateWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;
import com.app.tlbx.ui.main.profile.setting.InternetViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;
import com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel;
import com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModel;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.general.colordetector.pallet.ColorDetectorGalleryImageViewModel;
import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel;
import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel;
import com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel;
import com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel;
import com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.prediction.PredictionViewModel;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel;
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel;
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel;
import com.app.tlbx.ui.tools.payment.charity.CharityViewModel;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel;
import com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel;

import di.BarcodeScannerFactory_Factory;
import di.DefaultDispatcherFactory_Factory;
import di.IoDispatcherFactory_Factory;
import di.MarketFactory_Factory;
import j$.util.Optional;

/**
 * Has no members of its own apart from the nested view-model component, so all of its behaviour
 * lives in the nested types.
 */
public final class ToolboxComponent {

/**
 * Stores the two components it is created with, and through its static helpers and the nested
 * SwitchingProvider it supplies the arguments each view model needs. Because it extends
 * ToolboxViewModelFactoryBase, it can be passed wherever that base type is expected.
 */
private static final class ViewModelComponentImpl extends ToolboxViewModelFactoryBase {

  /**
   * Each provider field is typed by the view model class its get() yields. The compiler therefore
   * checks that class wherever the field is read, even though SwitchingProvider itself casts to T
   * without a check.
   */
  private lp.a_2<AdImpressionViewModel> adImpressionViewModel;

  private lp.a_2<AdViewModel> adViewModel;

  private lp.a_2<AddNewPhoneBillViewModel> addNewPhoneBillViewModel;

  /**
   * Matches case 6 of SwitchingProvider.get0, which builds AppUpdateViewModel. A SwitchingProvider
   * held here should therefore carry id 6.
   */
  private lp.a_2<AppUpdateViewModel> appUpdateViewModel;

  private lp.a_2<AppsListViewModel> appsListViewModel;




  private lp.a_2<AuthenticationViewModel> authenticationViewModel;

  private lp.a_2<BarcodeGeneratorContactTypeViewModel> barcodeGeneratorContactTypeViewModel;

  private lp.a_2<BarcodeGeneratorInstagramTypeViewModel> barcodeGeneratorInstagramTypeViewModel;

  /**
   * Matches case 15, which builds BarcodeGeneratorResultViewModel from a dispatcher and two
   * singleton-level repositories.
   */
  private lp.a_2<BarcodeGeneratorResultViewModel> barcodeGeneratorResultViewModel;

  private lp.a_2<BarcodeGeneratorTextTypeViewModel> barcodeGeneratorTextTypeViewModel;

  private lp.a_2<BarcodeGeneratorViewModel> barcodeGeneratorViewModel;

  private lp.a_2<BarcodeGeneratorWebsiteTypeViewModel> barcodeGeneratorWebsiteTypeViewModel;

  private lp.a_2<BarcodeGeneratorWhatsappTypeViewModel> barcodeGeneratorWhatsappTypeViewModel;

  private lp.a_2<BarcodeGeneratorWifiTypeViewModel> barcodeGeneratorWifiTypeViewModel;

  private lp.a_2<BarcodeScannerBillResultViewModel> barcodeScannerBillResultViewModel;

  private lp.a_2<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModel;

  /**
   * Matches case 23. Each get() from a provider with that id creates a new scanner through
   * BarcodeScannerFactory_Factory.
   */
  private lp.a_2<BarcodeScannerViewModel> barcodeScannerViewModel;

  private lp.a_2<BillDraveTorViewModel> billDraveTorViewModel;

  private lp.a_2<BillInquiryViewModel> billInquiryViewModel;

  private lp.a_2<BillViewModel> billViewModel;

  private lp.a_2<BloodPressureViewModel> bloodPressureViewModel;

  private lp.a_2<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModel;

  private lp.a_2<BuyDiscountBottomSheetViewModel> buyDiscountBottomSheetViewModel;

  private lp.a_2<BuyDiscountResultBottomSheetViewModel> buyDiscountResultBottomSheetViewModel;

  /**
   * Matches case 31, the case with the most constructor arguments among those shown.
   */
  private lp.a_2<CalendarViewModel> calendarViewModel;

  private lp.a_2<CampaignsViewModel> campaignsViewModel;

  private lp.a_2<CampaignsWidgetViewModel> campaignsWidgetViewModel;

  private lp.a_2<CharityViewModel> charityViewModel;

  private lp.a_2<ChooseProfileViewModel> chooseProfileViewModel;

  private lp.a_2<CityDistanceViewModel> cityDistanceViewModel;

  private lp.a_2<ColorDetectorCameraViewModel> colorDetectorCameraViewModel;

  private lp.a_2<ColorDetectorGalleryImageViewModel> colorDetectorGalleryImageViewModel;


  private lp.a_2<ContactShortcutViewModel> contactShortcutViewModel;

  private lp.a_2<ContactViewModel> contactViewModel;

  private lp.a_2<CountryViewModel> countryViewModel;

  private lp.a_2<CreateAndEditProfileViewModel> createAndEditProfileViewModel;

  private lp.a_2<DiscountHistoryViewModel> discountHistoryViewModel;

  private lp.a_2<DiscountsViewModel> discountsViewModel;

  private lp.a_2<DiscountsWidgetViewModel> discountsWidgetViewModel;

  private lp.a_2<DrawerViewModel> drawerViewModel;

  private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModel;

  private lp.a_2<DrivingLicenseNegativePointViewModel> drivingLicenseNegativePointViewModel;

  private lp.a_2<DrugInfoViewModel> drugInfoViewModel;



  private lp.a_2<FlashLightViewModel> flashLightViewModel;

  private lp.a_2<GameInvoiceViewModel> gameInvoiceViewModel;

  private lp.a_2<GameLeagueWidgetViewModel> gameLeagueWidgetViewModel;

  private lp.a_2<GameWidgetViewModel> gameWidgetViewModel;

  private lp.a_2<GeneralInvoiceBottomSheetViewModel> generalInvoiceBottomSheetViewModel;

  private lp.a_2<GeneralMessageViewModel> generalMessageViewModel;


  private lp.a_2<GeneralWebViewViewModel> generalWebViewViewModel;

  private lp.a_2<GoldPriceViewModel> goldPriceViewModel;

  private lp.a_2<GoogleSignInButtonViewModel> googleSignInButtonViewModel;

  private lp.a_2<HafezViewModel> hafezViewModel;

  private lp.a_2<HeartBeatViewModel> heartBeatViewModel;

  private lp.a_2<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModel;

  private lp.a_2<InactiveCampaignsViewModel> inactiveCampaignsViewModel;

  private lp.a_2<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModel;

  /**
   * Matches case 81, the only case shown that asks for an IO dispatcher.
   */
  private lp.a_2<InitializeViewModel> initializeViewModel;

  private lp.a_2<InterestViewModel> interestViewModel;

  private lp.a_2<InternetViewModel> internetViewModel;

  private lp.a_2<LoginFragmentViewModel> loginFragmentViewModel;

  private lp.a_2<MeasurementViewModel> measurementViewModel;

  private lp.a_2<MoneyTransferViewModel> moneyTransferViewModel;

  private lp.a_2<NewsPostViewModel> newsPostViewModel;

  private lp.a_2<OghatViewModel> oghatViewModel;

  private lp.a_2<PlayerViewModel> playerViewModel;

  private lp.a_2<PointHistoryViewModel> pointHistoryViewModel;

  private lp.a_2<PredictionViewModel> predictionViewModel;

  /**
   * Set once in the constructor. It is passed into each SwitchingProvider so that static
   * SingletonComponentImpl accessors can reach repositories and other singleton-level objects.
   */
  private final SingletonComponentImpl singletonComponent;

  /**
   * Set once in the constructor from the activity-retained component passed in alongside the
   * singleton component.
   */
  private final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Holds a reference to this same instance. The field initializer runs before the constructor
   * body, so the reference is already set when the two parent components are assigned.
   */
  private final ViewModelComponentImpl viewModelComponentImpl = this;

  /**
   * Only stores both arguments, with no null checks. A null singleton component would surface only
   * later, when a SwitchingProvider case passes it to a SingletonComponentImpl accessor.
   */
  ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  // Creates the view model registered under this provider's id.
  private static final class SwitchingProvider<T> implements lp.a_2<T> {
    /**
     * Passed to every static SingletonComponentImpl accessor in get0. The result of each such call
     * therefore depends on this one component instance.
     */
    private final SingletonComponentImpl singletonComponent;

    /**
     * The component that supplies use cases and the savedStateHandle through static
     * ViewModelComponentImpl helpers, so view-model-level objects are not drawn from the singleton
     * component.
     */
    private final ViewModelComponentImpl viewModelComponent;

    /**
     * Fixed when the provider is built and never reassigned. A given provider therefore always
     * runs the same case and always builds the same view model class.
     */
    private final int id;

    /**
     * Stores the id without checking it against the switch. An id with no matching case is
     * accepted here and fails only on the first get().
     */
    SwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent,
        int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    /**
     * Hands all work to get0. Every case there uses new, so each call returns a freshly built view
     * model and this class keeps no cache.
     */
    @Override
    public T get() {
      return get0();
    }

    /**
     * The (T) casts are unchecked because of erasure. For example,
     * SwitchingProvider<AdImpressionViewModel> with id 1 reaches case 1 and returns an
     * AdImpressionViewModel. Pairing that same id with another type argument compiles, but it
     * throws ClassCastException wherever the caller uses the result as that other type.
     */
    private T get0() {
      switch (id) {
        // All four arguments come from ViewModelComponentImpl helpers that take
        // viewModelComponent, and none is drawn directly from the singleton component.
        // campaignUseCase is also requested in cases 32 and 77, and userSessionUseCase in cases 5,
        // 48 and 49.
        case 0: // com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel
        return (T) new ActiveCampaignViewModel(ViewModelComponentImpl.campaignUseCase(viewModelComponent),
            ViewModelComponentImpl.clubPointsUseCase(viewModelComponent),
            ViewModelComponentImpl.activeCampaignUseCase(viewModelComponent),
            ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

        // Asks DefaultDispatcherFactory_Factory for a dispatcher on every call. It fetches the ad
        // impression repository through the singleton component.
        case 1: // com.app.tlbx.ui.main.ad.AdImpressionViewModel
        return (T) new AdImpressionViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getAdImpressionRepository(singletonComponent));


        // Uses both scopes. The saved state, note use case and user session use case come from the
        // view-model component, while the notebook repository comes from the singleton component.
        // The four arguments are matched by position, so their order must follow the constructor.
        case 5: // com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel
        return (T) new AddNoteViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponent),
            ViewModelComponentImpl.noteUseCase(viewModelComponent),
            SingletonComponentImpl.getNotebookRepository(singletonComponent),
            ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

        // Has the same shape as case 1, a newly requested dispatcher followed by a repository from
        // the singleton component. The app repository requested here is also asked for by cases 45
        // and 51.
        case 6: // com.app.tlbx.ui.main.main.update.AppUpdateViewModel
        return (T) new AppUpdateViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getAppRepository(singletonComponent));






        // Cases 13, 14, 16, 18 and 20 each take only the barcode generator repository from the
        // singleton component. They differ only in which class is instantiated.
        case 13: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel
        return (T) new BarcodeGeneratorContactTypeViewModel(
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent));

        case 14: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel
        return (T) new BarcodeGeneratorInstagramTypeViewModel(
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent));

        // Needs the barcode generator and image file repositories after the dispatcher.
        // MagnifierViewModel in case 96 requests the same image file repository.
        case 15: // com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel
        return (T) new BarcodeGeneratorResultViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent),
            SingletonComponentImpl.getImageFileRepository(singletonComponent));

        case 16: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel
        return (T) new BarcodeGeneratorTextTypeViewModel(
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent));

        // Takes no constructor arguments, so each get() yields a new instance with nothing
        // injected. The same holds for cases 22, 30, 34, 80 and 95.
        case 17: // com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel
        return (T) new BarcodeGeneratorViewModel();

        case 18: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel
        return (T) new BarcodeGeneratorWebsiteTypeViewModel(
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent));

        // Unlike the other barcode generator helpers, this one also takes a dispatcher and the
        // country repository, the latter fetched through the singleton component.
        case 19: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel
        return (T) new BarcodeGeneratorWhatsappTypeViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent),
            SingletonComponentImpl.getCountryRepository(singletonComponent));

        case 20: // com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel
        return (T) new BarcodeGeneratorWifiTypeViewModel(
            SingletonComponentImpl.getBarcodeGeneratorRepository(singletonComponent));

        // The saved state comes before the dispatcher here, whereas cases 61 and 76 put it later.
        // Each constructor fixes its own parameter order, and the calls rely on it by position.
        case 21: // com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel
        return (T) new BarcodeScannerBillResultViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher());

        case 22: // com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel
        return (T) new BarcodeScannerSharedViewModel();

        // Besides a dispatcher and the bill validation repository, it takes a scanner made by
        // BarcodeScannerFactory_Factory on every get(). That scanner is obtained through neither
        // component.
        case 23: // com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel
        return (T) new BarcodeScannerViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getBillValidationRepository(singletonComponent),
            BarcodeScannerFactory_Factory.newBarcodeScanner());

        // Passes six arguments, with the dispatcher fourth and the saved state last. Among the
        // cases shown, only this one requests the payment repository.
        case 27: // com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel
        return (T) new BloodPressureViewModel(SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            SingletonComponentImpl.getPaymentRepository(singletonComponent),
            SingletonComponentImpl.getAuthenticationRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getLanguageRepository(singletonComponent),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // Its single dependency, the buy-discount use case, comes from the view-model component.
        // The matching result sheet in case 30 takes no arguments.
        case 29: // com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel
        return (T) new BuyDiscountBottomSheetViewModel(ViewModelComponentImpl.buyDiscountUseCase(viewModelComponent));

        case 30: // com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel
        return (T) new BuyDiscountResultBottomSheetViewModel();

        // The widest constructor shown. Five calendar use cases from the view-model component sit
        // between the language repository and the dispatcher. They are followed by the calendar
        // events repository and finally by the value dm.c.a returns for the singleton component's
        // applicationComponent result.
        case 31: // com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
        return (T) new CalendarViewModel(SingletonComponentImpl.getLanguageRepository(singletonComponent),
            ViewModelComponentImpl.calendarEventsUseCase(viewModelComponent),
            ViewModelComponentImpl.calendarNotesUseCase(viewModelComponent),
            ViewModelComponentImpl.calendarRemindersUseCase(viewModelComponent),
            ViewModelComponentImpl.calendarOccasionsUseCase(viewModelComponent),
            ViewModelComponentImpl.calendarHolidaysUseCase(viewModelComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getCalendarEventsRepository(singletonComponent),
            dm.c.a(SingletonComponentImpl.applicationComponent(singletonComponent)));

        // Takes both campaignsUseCase and campaignUseCase. The widget in case 33 and the list in
        // case 78 take only the first, while cases 0 and 77 take the second.
        case 32: // com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel
        return (T) new CampaignsViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            ViewModelComponentImpl.campaignsUseCase(viewModelComponent),
            ViewModelComponentImpl.campaignUseCase(viewModelComponent),
            SingletonComponentImpl.getLocaleProvider(singletonComponent),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // A single use case from the view-model component is its only argument, with no dispatcher
        // supplied.
        case 33: // com.app.tlbx.ui.main.menubuilder.viewmodel.CampaignsWidgetViewModel
        return (T) new CampaignsWidgetViewModel(ViewModelComponentImpl.campaignsUseCase(viewModelComponent));

        // Built with no arguments, like case 17, so nothing from either component reaches it.
        case 34: // com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel
        return (T) new ChargeDiscountViewModel();

        // Takes only the health profile repository and a dispatcher. That repository is also
        // requested by cases 27, 47, 51, 75 and 97.
        case 38: // com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel
        return (T) new ChooseProfileViewModel(SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher());

        // Cases 41 and 42 pass the same three arguments in the same order: language repository,
        // location repository, then dispatcher.
        case 41: // com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel
        return (T) new ColorDetectorCameraViewModel(SingletonComponentImpl.getLanguageRepository(singletonComponent),
            SingletonComponentImpl.getLocationRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher());

        case 42: // com.app.tlbx.ui.tools.general.colordetector.pallet.ColorDetectorGalleryImageViewModel
        return (T) new ColorDetectorGalleryImageViewModel(SingletonComponentImpl.getLanguageRepository(singletonComponent),
            SingletonComponentImpl.getLocationRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher());

        // One use case from the view-model component; no singleton-level object is passed
        // directly.
        case 44: // com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel
        return (T) new ContactShortcutViewModel(ViewModelComponentImpl.contactShortcutUseCase(viewModelComponent));

        // Takes the contacts repository and the app repository, both through the singleton
        // component, after a newly requested dispatcher.
        case 45: // com.app.tlbx.core.helpers.contact.ContactViewModel
        return (T) new ContactViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getContactsRepository(singletonComponent),
            SingletonComponentImpl.getAppRepository(singletonComponent));

        // Five arguments with the saved state last. The profile settings repository is requested
        // only here among the cases shown.
        case 47: // com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel
        return (T) new CreateAndEditProfileViewModel(SingletonComponentImpl.getLanguageRepository(singletonComponent),
            SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            SingletonComponentImpl.getProfileSettingsRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // Three arguments and no dispatcher. The locale provider it takes is also requested by
        // cases 32, 49 and 97.
        case 48: // com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel
        return (T) new DiscountHistoryViewModel(ViewModelComponentImpl.userSessionUseCase(viewModelComponent),
            ViewModelComponentImpl.discountHistoryUseCase(viewModelComponent),
            SingletonComponentImpl.getLocaleProvider(singletonComponent));

        // Receives discount data two ways: discountsUseCase from the view-model component and the
        // discounts repository from the singleton component. The widget in case 50 takes only the
        // repository.
        case 49: // com.app.tlbx.ui.main.club.discounts.DiscountsViewModel
        return (T) new DiscountsViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            ViewModelComponentImpl.userSessionUseCase(viewModelComponent),
            ViewModelComponentImpl.discountsUseCase(viewModelComponent),
            ViewModelComponentImpl.clubPointsUseCase(viewModelComponent),
            SingletonComponentImpl.getLocaleProvider(singletonComponent),
            SingletonComponentImpl.getDiscountsRepository(singletonComponent));

        case 50: // com.app.tlbx.ui.main.menubuilder.viewmodel.DiscountsWidgetViewModel
        return (T) new DiscountsWidgetViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getDiscountsRepository(singletonComponent));

        // Eight arguments. Among the cases shown, it is the only one to call
        // getUserIdentifierUseCase and getSyncRepository. It shares the remove-ads repository with
        // case 97.
        case 51: // com.app.tlbx.ui.main.profile.profile.DrawerViewModel
        return (T) new DrawerViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getSyncRepository(singletonComponent),
            SingletonComponentImpl.getAppRepository(singletonComponent),
            SingletonComponentImpl.getAuthenticationRepository(singletonComponent),
            ViewModelComponentImpl.getUserIdentifierUseCase(viewModelComponent),
            SingletonComponentImpl.getLanguageRepository(singletonComponent),
            SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            SingletonComponentImpl.getRemoveAdsRepository(singletonComponent));

        // Cases 52, 53, 54 and 56 each take exactly one use case from the view-model component and
        // nothing else.
        case 52: // com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel
        return (T) new DrivingFineCostViewModel(ViewModelComponentImpl.drivingFineCostUseCase(viewModelComponent));

        case 53: // com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel
        return (T) new DrivingLicenseNegativePointViewModel(
            ViewModelComponentImpl.drivingLicenseNegativePointUseCase(viewModelComponent));

        case 54: // com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel
        return (T) new DrugInfoListViewModel(ViewModelComponentImpl.drugInfoListUseCase(viewModelComponent));

        // All four dependencies are drug-related use cases from the view-model component, passed
        // as info, group, extra info, then bookmark.
        case 55: // com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel
        return (T) new DrugInfoViewModel(ViewModelComponentImpl.drugInfoUseCase(viewModelComponent),
            ViewModelComponentImpl.drugGroupUseCase(viewModelComponent),
            ViewModelComponentImpl.drugExtraInfoUseCase(viewModelComponent),
            ViewModelComponentImpl.drugBookmarkUseCase(viewModelComponent));

        case 56: // com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel
        return (T) new EmergencyCallsViewModel(ViewModelComponentImpl.emergencyCallsUseCase(viewModelComponent));

        // Passes the dispatcher first and the saved state last, with the file manager and language
        // repositories between them.
        case 61: // com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel
        return (T) new FileManagerMediaViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getFileManagerRepository(singletonComponent),
            SingletonComponentImpl.getLanguageRepository(singletonComponent),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // flashLightUseCase is also passed to GeneralWebViewViewModel in case 71. The dm.c.a value
        // is built the same way as in case 31.
        case 64: // com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel
        return (T) new FlashLightViewModel(ViewModelComponentImpl.flashLightUseCase(viewModelComponent),
            dm.c.a(SingletonComponentImpl.applicationComponent(singletonComponent)));


        // The saved state from the view-model component is its only argument.
        case 69: // com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel
        return (T) new GeneralMessageViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // The dm.c.a value is the first argument here but the last in cases 31 and 64. Each call
        // follows its own constructor's order.
        case 71: // com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel
        return (T) new GeneralWebViewViewModel(dm.c.a(SingletonComponentImpl.applicationComponent(singletonComponent)),
            ViewModelComponentImpl.flashLightUseCase(viewModelComponent),
            SingletonComponentImpl.getLanguageRepository(singletonComponent),
            SingletonComponentImpl.getWebViewRepository(singletonComponent),
            SingletonComponentImpl.getAdRepository2(singletonComponent));


        // Five arguments. Among the cases shown, only this one requests the core repository.
        case 75: // com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel
        return (T) new HeartBeatViewModel(SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            SingletonComponentImpl.getCoreRepository(singletonComponent),
            SingletonComponentImpl.getAuthenticationRepository(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getLanguageRepository(singletonComponent));

        // The second argument is always Optional.empty(), so this view model never receives a
        // value in that position. The market object is created by MarketFactory_Factory on every
        // get().
        case 76: // com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel
        return (T) new InAppBillingInvoiceViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(), Optional.empty(),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent), MarketFactory_Factory.newMarket());

        // Takes only campaignUseCase. The plural variant in case 78 takes only campaignsUseCase
        // instead.
        case 77: // com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel
        return (T) new InactiveCampaignViewModel(ViewModelComponentImpl.campaignUseCase(viewModelComponent));

        case 78: // com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel
        return (T) new InactiveCampaignsViewModel(ViewModelComponentImpl.campaignsUseCase(viewModelComponent));

        // One use case from the view-model component. The result sheet in case 80 is built with no
        // arguments.
        case 79: // com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel
        return (T) new IncreaseChanceBottomSheetViewModel(ViewModelComponentImpl.increaseChanceUseCase(viewModelComponent));

        case 80: // com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel
        return (T) new IncreaseChanceResultBottomSheetViewModel();

        // Twelve arguments. The scope and settings providers are resolved with get() right away,
        // and the results are cast to ps.b0_2 and a4.c; those casts are checked, so a wrong type
        // throws ClassCastException here. The IO dispatcher precedes the default one, and the
        // eleventh argument is always Optional.empty().
        case 81: // com.app.tlbx.ui.main.main.InitializeViewModel
        return (T) new InitializeViewModel((ps.b0_2) SingletonComponentImpl.getScopeProvider(singletonComponent).get(),
            IoDispatcherFactory_Factory.newIoDispatcher(), DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getLocalStorage(singletonComponent),
            SingletonComponentImpl.getPointHistoryRepository(singletonComponent),
            SingletonComponentImpl.getMenuBuilderRepository(singletonComponent),
            SingletonComponentImpl.getAppUpdateStatusRepository(singletonComponent),
            (a4.c) SingletonComponentImpl.getSettingsProvider(singletonComponent).get(),
            SingletonComponentImpl.getFavoriteToolsRepository(singletonComponent),
            SingletonComponentImpl.getUserActivitiesRepository(singletonComponent), Optional.empty(),
            SingletonComponentImpl.getInitializationRepository(singletonComponent));


        // Receives only the connectivity manager from the singleton component, with no dispatcher.
        case 85: // com.app.tlbx.ui.main.profile.setting.InternetViewModel
        return (T) new InternetViewModel(SingletonComponentImpl.getConnectivityManager(singletonComponent));

        // Takes its use case first and the saved state second. The list view model in case 88
        // takes only its own use case.
        case 87: // com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel
        return (T) new LabTestResultDetailViewModel(ViewModelComponentImpl.labTestResultDetailUseCase(viewModelComponent),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        case 88: // com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel
        return (T) new LabTestResultViewModel(ViewModelComponentImpl.labTestResultUseCase(viewModelComponent));

        // Takes both the language repository and languageUseCase, after a newly requested
        // dispatcher.
        case 89: // com.app.tlbx.ui.main.language.LanguageViewModel
        return (T) new LanguageViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getLanguageRepository(singletonComponent),
            ViewModelComponentImpl.languageUseCase(viewModelComponent));

        // Uses the fused location repository, a different accessor from the location repository
        // passed in cases 41 and 42.
        case 90: // com.app.tlbx.core.helpers.location.LocationViewModel
        return (T) new LocationViewModel(SingletonComponentImpl.getFusedLocationRepository(singletonComponent));

        // Needs only a dispatcher and the authentication repository. That repository is also
        // requested by cases 27, 51, 75 and 97.
        case 92: // com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel
        return (T) new LoginLogoutEventsViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getAuthenticationRepository(singletonComponent));

        case 95: // com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel
        return (T) new MagnifierExposureViewModel();

        // Shares the image file repository with case 15 and takes a dispatcher first.
        case 96: // com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel
        return (T) new MagnifierViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getImageFileRepository(singletonComponent));

        // Eight arguments with the saved state last. Among the cases shown, only this one requests
        // the shop and profile repositories.
        case 97: // com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel
        return (T) new MainHealthProfileScreenViewModel(SingletonComponentImpl.getHealthProfileRepository(singletonComponent),
            SingletonComponentImpl.getAuthenticationRepository(singletonComponent),
            SingletonComponentImpl.getLocaleProvider(singletonComponent),
            DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getShopRepository(singletonComponent),
            SingletonComponentImpl.getRemoveAdsRepository(singletonComponent),
            SingletonComponentImpl.getProfileRepository(singletonComponent),
            ViewModelComponentImpl.savedStateHandle(viewModelComponent));

        // Takes the point history repository, which case 81 also passes to InitializeViewModel.
        case 98: // com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
        return (T) new MainPointHistoryViewModel(DefaultDispatcherFactory_Factory.newDefaultDispatcher(),
            SingletonComponentImpl.getPointHistoryRepository(singletonComponent));

        // The language repository is its only argument.
        case 99: // com.app.tlbx.ui.main.main.MainToolbarViewModel
        return (T) new MainToolbarViewModel(SingletonComponentImpl.getLanguageRepository(singletonComponent));

        // Reached by any id without a case. The id is passed to AssertionError, so the error
        // message shows which id was used.
        default: throw new AssertionError(id);
      }
    }
  }
}
}
