/*
 * Builds the lookup table that maps each view model class to the javax.inject Provider that
 * creates it, by overriding a method of ToolboxViewModelFactoryBase. The nested
 * ViewModelComponentImpl holds one Provider field per view model type. Its createViewModelMap puts
 * each provider into a Guava ImmutableMap under the fully qualified name of the class that
 * provider produces, and the map keeps the order in which the entries were put. The map only
 * stores providers, so no view model is built until a provider's get is called. Each provider the
 * map reads must already be non-null when createViewModelMap runs, because the Guava builder
 * rejects null values.
 */
package com.app.tlbx;

import androidx.lifecycle.ViewModel;
import com.app.tlbx.core.helpers.contact.ContactViewModel;
import com.app.tlbx.core.helpers.location.LocationViewModel;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel;
import com.app.tlbx.ui.main.authentication.LoginViewModel;
import com.app.tlbx.ui.main.authentication.VerificationViewModel;
import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel;
import com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel;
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
import com.app.tlbx.ui.main.language.SelectLanguageViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.CampaignsWidgetViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.setting.InternetViewModel;
import com.app.tlbx.ui.main.profile.setting.SettingViewModel;
import com.app.tlbx.ui.main.profile.setting.VpnViewModel;
import com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel;
import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.financial.interest.InterestViewModel;
import com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel;
import com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel;
import com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel;
import com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel;
import com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.general.colordetector.pallet.ColorDetectorGalleryImageViewModel;
import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.prediction.PredictionViewModel;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel;
import com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel;
import com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModel;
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
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * Final outer class whose shown member is the private static nested ViewModelComponentImpl;
 * because the nested class is static, it needs no ToolboxComponent instance and cannot reach outer
 * instance state.
 */
public final class ToolboxComponent {
  /**
   * Supplies the view model map for ToolboxViewModelFactoryBase. Java generics are invariant, so a
   * Provider<HafezViewModel> is not a Provider<ViewModel>. Each put therefore casts its field to
   * the raw Provider type, which compiles with an unchecked warning and lets the value fit the
   * map's Provider<ViewModel> slot. That cast removes the compile-time link between a field's type
   * argument and its key string. When adding or moving a view model, change the field declaration,
   * the field name used in the put and the key's package and class name together.
   */
  private static final class ViewModelComponentImpl extends ToolboxViewModelFactoryBase {
    /**
     * Sits in the fragmentbarcodescanner package beside BarcodeScannerViewModel, and the two keys
     * differ only by the word Shared. Each put must pair this field with the key that names
     * BarcodeScannerSharedViewModel, not the other one.
     */
    private Provider<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModel;
    /**
     * Registered under the general.hafez package key; if HafezViewModel moves package, the string
     * in createViewModelMap must be edited by hand, because nothing derives the key from this
     * field's type.
     */
    private Provider<HafezViewModel> hafezViewModel;
    /**
     * NoteSettingViewModel lives in notepad.setting, one package below NotebookViewModel. Its key
     * therefore carries the extra setting segment, and dropping it would collide with nothing but
     * would also name no real class.
     */
    private Provider<NoteSettingViewModel> noteSettingViewModelProvider;
    /**
     * Counterpart of the Shared provider above. Both have their own map entry, so a put that swaps
     * the two fields would still build a valid map.
     */
    private Provider<BarcodeScannerViewModel> barcodeScannerViewModel;
    /**
     * Named without the Provider suffix that many neighbouring fields use. The put refers to it by
     * this exact name, so renaming it to match the others requires the same change in
     * createViewModelMap.
     */
    private Provider<HeartBeatViewModel> heartBeatViewModel;
    /**
     * The class is NotebookViewModel while its package segment is notepad. The key uses both
     * exactly as written: engineering.notepad.NotebookViewModel.
     */
    private Provider<NotebookViewModel> notebookViewModelProvider;
    /**
     * BillDraveTorViewModel and BillViewModel share the bill.billbundleadviser package, while
     * DraveTorActionBottomSheetViewModel sits in payment.bundleadviseraction. The three
     * overlapping names each need a distinct key and their own field in the put.
     */
    private Provider<BillDraveTorViewModel> billDraveTorViewModel;
    /**
     * Keyed under main.shop.inappbilling; the other shop entry, SelectProductDiscountViewModel,
     * uses the sibling main.shop.discount package.
     */
    private Provider<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModel;
    /**
     * The package segment notif_permission contains an underscore, and the key must reproduce it
     * exactly. PermissionViewModel is a separate entry in main.permission with its own provider.
     */
    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
    /**
     * Lives in bill.billinquiry, a sibling of bill.billbundleadviser, so its key shares the
     * payment.bill prefix with BillViewModel and BillDraveTorViewModel.
     */
    private Provider<BillInquiryViewModel> billInquiryViewModel;
    /**
     * The singular inactivecampaign package and class; the plural InactiveCampaignsViewModel below
     * differs by one letter in both package and class name.
     */
    private Provider<InactiveCampaignViewModel> inactiveCampaignViewModelProvider;
    /**
     * Registered under general.numberconverter; the field and key only need to agree with the
     * imported NumberConverterViewModel.
     */
    private Provider<NumberConverterViewModel> numberConverterViewModelProvider;
    /**
     * Plain BillViewModel in billbundleadviser, next to BillDraveTorViewModel; the two keys share
     * everything up to the class name.
     */
    private Provider<BillViewModel> billViewModel;
    /**
     * Plural counterpart of inactiveCampaignViewModelProvider. Its key adds an s to both the
     * package segment and the class name, inactivecampaigns.InactiveCampaignsViewModel.
     */
    private Provider<InactiveCampaignsViewModel> inactiveCampaignsViewModel;
    /**
     * The class name OghatViewModel differs from its package segment oghatsharee. The key must use
     * the package as it stands, general.oghatsharee.OghatViewModel.
     */
    private Provider<OghatViewModel> oghatViewModelProvider;
    /**
     * VerificationViewModel sits directly in main.authentication with LoginViewModel and
     * LoginLogoutEventsViewModel, whereas LoginFragmentViewModel is one level deeper in
     * authenticationfragment.
     */
    private Provider<VerificationViewModel> verificationViewModelProvider;
    /**
     * Keyed under tools.health.bloodpressure; the field lacks the Provider suffix, and the put
     * uses this name.
     */
    private Provider<BloodPressureViewModel> bloodPressureViewModel;
    /**
     * Its result counterpart lives in the separate increasechanceresult package. Both keys begin
     * with the same class prefix, so check the package segment when editing either one.
     */
    private Provider<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModel;
    /**
     * Registered under main.onetimemessage; one field, one key.
     */
    private Provider<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;
    /**
     * RalnoNorViewModel and PlayerViewModel come from the ralnonor package and its player
     * sub-package. Their keys differ in that segment, so the package must be kept exact for each.
     */
    private Provider<RalnoNorViewModel> ralnoNorViewModelProvider;
    /**
     * In the map its entry sits between BloodPressureViewModel and BuyDiscountBottomSheetViewModel
     * rather than under D. Position in the builder only affects the map's iteration order, not
     * lookups by key.
     */
    private Provider<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModel;
    /**
     * Result counterpart of increaseChanceBottomSheetViewModel, keyed under
     * club.increasechanceresult.
     */
    private Provider<IncreaseChanceResultBottomSheetViewModel> increaseChanceResultBottomSheetViewModelProvider;
    /**
     * Keyed under main.permission; distinct from NotificationPermissionViewModel in
     * main.notif_permission.
     */
    private Provider<PermissionViewModel> permissionViewModelProvider;
    /**
     * One of three providers in main.profile.setting, with SettingViewModel and InternetViewModel;
     * their keys differ only by class name.
     */
    private Provider<VpnViewModel> vpnViewModelProvider;
    /**
     * Keyed under club.buydiscount; the result variant below uses club.buydiscountresult, and the
     * names differ only by Result.
     */
    private Provider<BuyDiscountBottomSheetViewModel> buyDiscountBottomSheetViewModel;
    /**
     * InitializeViewModel shares the main.main package with MainViewModel, MainToolbarViewModel
     * and NavigationViewModel in the map. RemoveAdsViewModel is one level down in main.main.ad.
     */
    private Provider<InitializeViewModel> initializeViewModel;
    /**
     * PlayerViewModel shares the ralnonor.player package with GeneralPlayerViewModel. The two
     * are separate keys and separate providers. Pointing one key at the other's provider would
     * compile because of the raw cast, yet fail when the result is cast.
     */
    private Provider<PlayerViewModel> playerViewModel;
    /**
     * Keyed under tools.payment.wallet.
     */
    private Provider<WalletViewModel> walletViewModelProvider;
    /**
     * Result counterpart of buyDiscountBottomSheetViewModel; keeping the two fields apart matters
     * because the raw cast would accept either one under either key.
     */
    private Provider<BuyDiscountResultBottomSheetViewModel> buyDiscountResultBottomSheetViewModel;
    /**
     * Keyed under tools.financial.interest, alongside the other financial calculators such as
     * rent-mortgage conversion and return of capital.
     */
    private Provider<InterestViewModel> interestViewModel;
    /**
     * PointHistoryViewModel lives in club.pointhistory. MainPointHistoryViewModel in
     * main.main.helper.pointhistory shares that last package segment, so compare full keys rather
     * than package tails.
     */
    private Provider<PointHistoryViewModel> pointHistoryViewModelProvider;
    /**
     * Keyed under tools.health.weightcontrol.
     */
    private Provider<WeightControlViewModel> weightControlViewModelProvider;
    /**
     * Keyed under tools.general.calendar; the field lacks the Provider suffix.
     */
    private Provider<CalendarViewModel> calendarViewModel;
    /**
     * Keyed under internetpackage.internetpackageinquiry, sibling of the addnumber package used by
     * InternetPackageViewModel.
     */
    private Provider<InternetPackageInquiryViewModel> internetPackageInquiryViewModelProvider;
    /**
     * PredictionViewModel sits in general.prediction, while MatchViewModel and
     * SubmitPredictionViewModel use its match and submitprediction sub-packages. Each of the three
     * has its own key.
     */
    private Provider<PredictionViewModel> predictionViewModelProvider;
    /**
     * Shares the multimedia.whatsappstatusdownloader package with ShowWhatsAppStatusViewModel,
     * which has a separate key and provider in the map.
     */
    private Provider<WhatsAppStatusDownloaderViewModel> whatsAppStatusDownloaderViewModelProvider;
    /**
     * Keyed under main.club.campaigns; CampaignsWidgetViewModel has a similar name but lives in
     * main.menubuilder.viewmodel.
     */
    private Provider<CampaignsViewModel> campaignsViewModelProvider;
    /**
     * InternetPackageViewModel and ChargeViewModel both sit in a package named addnumber, under
     * internetpackage and under charge. Their keys differ only in the segment before addnumber.
     */
    private Provider<InternetPackageViewModel> internetPackageViewModelProvider;
    /**
     * Keyed under main.club.products.
     */
    private Provider<ProductsViewModel> productsViewModelProvider;
    /**
     * One of several widget view models in main.menubuilder.viewmodel, along with DiscountsWidget,
     * ExchangeRateWidget, MissionWidget, SwiperWidget and MenuBuilderFavoriteWidget. NewsWidget
     * and ShopWidget sit under menubuilder.compose.widget instead.
     */
    private Provider<CampaignsWidgetViewModel> campaignsWidgetViewModelProvider;
    /**
     * InternetViewModel is the profile.setting entry and is unrelated by package to
     * InternetPackageViewModel in tools.payment, despite the shared prefix.
     */
    private Provider<InternetViewModel> internetViewModel;
    /**
     * Keyed under main.main.ad. AdViewModel and AdImpressionViewModel are separate entries in
     * main.ad.
     */
    private Provider<RemoveAdsViewModel> removeAdsViewModelProvider;
    /**
     * One of three charge providers, keyed under charge.discount, beside charge.chargeinquiry and
     * charge.addnumber.
     */
    private Provider<ChargeDiscountViewModel> chargeDiscountViewModelProvider;
    /**
     * Keyed under main.introducetofriends.
     */
    private Provider<IntroduceToFriendsViewModel> introduceToFriendsViewModelProvider;
    /**
     * Keyed under tools.financial.rentmortgageconversion.
     */
    private Provider<RentMortgageConversionViewModel> rentMortgageConversionViewModelProvider;
    /**
     * Keyed under charge.chargeinquiry.
     */
    private Provider<ChargeInquiryViewModel> chargeInquiryViewModelProvider;
    /**
     * LabTestResultDetailViewModel sits in labtestresult.labtestresultdetail. It is a different
     * package from labtestresultmain, which holds LabTestResultViewModel.
     */
    private Provider<LabTestResultDetailViewModel> labTestResultDetailViewModelProvider;
    /**
     * Keyed under tools.financial.returnofcapital.
     */
    private Provider<ReturnOfCapitalViewModel> returnOfCapitalViewModelProvider;
    /**
     * Keyed under charge.addnumber; see internetPackageViewModelProvider for the matching
     * addnumber package under internetpackage.
     */
    private Provider<ChargeViewModel> chargeViewModelProvider;
    /**
     * The class is LabTestResultViewModel but its package segment is labtestresultmain, and the
     * key uses both as written.
     */
    private Provider<LabTestResultViewModel> labTestResultViewModelProvider;
    /**
     * Keyed under tools.payment.charity.
     */
    private Provider<CharityViewModel> charityViewModelProvider;
    /**
     * LanguageViewModel and SelectLanguageViewModel share main.language and are two separate
     * entries.
     */
    private Provider<LanguageViewModel> languageViewModelProvider;
    /**
     * Shares main.authentication.country with CountryViewModel, which is registered separately in
     * the map.
     */
    private Provider<SelectCountryViewModel> selectCountryViewModelProvider;
    /**
     * Lives in healthprofile.composables.chooseprofile. CreateAndEditProfileViewModel and
     * MainHealthProfileScreenViewModel use the sibling createprofile and mainscreen packages.
     */
    private Provider<ChooseProfileViewModel> chooseProfileViewModel;
    /**
     * Comes from core.helpers rather than ui, so its key starts com.app.tlbx.core.helpers.location
     * instead of com.app.tlbx.ui.
     */
    private Provider<LocationViewModel> locationViewModelProvider;
    /**
     * Keyed under main.language next to LanguageViewModel.
     */
    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;
    /**
     * Keyed under tools.engineering.chronometer.
     */
    private Provider<ChronometerViewModel> chronometerViewModelProvider;
    /**
     * Keyed under authentication.authenticationfragment, one level deeper than LoginViewModel.
     */
    private Provider<LoginFragmentViewModel> loginFragmentViewModel;
    /**
     * Keyed under main.shop.discount; unrelated by package to ChargeDiscountViewModel or the club
     * discount screens.
     */
    private Provider<SelectProductDiscountViewModel> selectProductDiscountViewModelProvider;
    /**
     * Keyed under tools.engineering.citydistance; the field lacks the Provider suffix.
     */
    private Provider<CityDistanceViewModel> cityDistanceViewModel;
    /**
     * Shares main.authentication with LoginViewModel and VerificationViewModel.
     */
    private Provider<LoginLogoutEventsViewModel> loginLogoutEventsViewModelProvider;
    /**
     * The camera and gallery colour detector view models use the colordetector.camera and
     * colordetector.pallet packages.
     */
    private Provider<ColorDetectorCameraViewModel> colorDetectorCameraViewModel;
    /**
     * Plain LoginViewModel in main.authentication.
     */
    private Provider<LoginViewModel> loginViewModelProvider;
    /**
     * Keyed under main.profile.setting with InternetViewModel and VpnViewModel.
     */
    private Provider<SettingViewModel> settingViewModelProvider;
    /**
     * The class is ColorDetectorGalleryImageViewModel while its package segment is pallet; the key
     * keeps that spelling.
     */
    private Provider<ColorDetectorGalleryImageViewModel> colorDetectorGalleryImageViewModelProvider;
    /**
     * Keyed under authentication.logoutconfirmation.
     */
    private Provider<LogoutConfirmationViewModel> logoutConfirmationViewModelProvider;
    /**
     * ShaCommentViewModel and ShaGameLeaderViewModel sit in the game.comment and game.leader
     * sub-packages. ShaGameInfiniteViewModel and ShaGameViewModel sit directly in tools.game.
     */
    private Provider<ShaCommentViewModel> shaCommentViewModelProvider;
    /**
     * MagnifierExposureViewModel and MagnifierViewModel share general.magnifier and differ only by
     * the word Exposure.
     */
    private Provider<MagnifierExposureViewModel> magnifierExposureViewModelProvider;
    /**
     * Directly in tools.game, next to ShaGameViewModel, which has its own entry.
     */
    private Provider<ShaGameInfiniteViewModel> shaGameInfiniteViewModelProvider;
    /**
     * Keyed under general.contactshortcut, unlike ContactViewModel in core.helpers.contact.
     */
    private Provider<ContactShortcutViewModel> contactShortcutViewModelProvider;
    /**
     * Plain MagnifierViewModel in general.magnifier.
     */
    private Provider<MagnifierViewModel> magnifierViewModelProvider;
    /**
     * Keyed under tools.game.leader.
     */
    private Provider<ShaGameLeaderViewModel> shaGameLeaderViewModelProvider;
    /**
     * Keyed under core.helpers.contact. BarcodeGeneratorContactTypeViewModel also sits in a
     * package ending helpers.contact, so the prefix before it tells the two apart.
     */
    private Provider<ContactViewModel> contactViewModelProvider;

    // Keys are the fully qualified class names of the view models.
    @Override
    public Map<String, Provider<ViewModel>> createViewModelMap() {
      // builderWithExpectedSize presizes the builder. The number is only a capacity hint, so
      // adding or removing an entry without changing it still builds correctly. build throws
      // IllegalArgumentException if two puts use the same key, so each class name may appear once.
      // The same provider under two keys would be accepted. Guava rejects a null key or value with
      // NullPointerException at put, so each provider read here must be set first. Each call
      // builds a new map, and iteration follows put order, for example ActiveCampaignViewModel
      // first.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(188)
          .put("com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel", ((Provider) activeCampaignViewModel))
          .put("com.app.tlbx.ui.main.ad.AdImpressionViewModel", ((Provider) adImpressionViewModel))
          .put("com.app.tlbx.ui.main.ad.AdViewModel", ((Provider) adViewModel))
          .put("com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel", ((Provider) addNewPhoneBillViewModel))
          .put("com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel", ((Provider) addNewServiceBillViewModel))
          .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel", ((Provider) addNoteViewModel))
          .put("com.app.tlbx.ui.main.main.update.AppUpdateViewModel", ((Provider) appUpdateViewModel))
          .put("com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel", ((Provider) appsListViewModel))
          .put("com.app.tlbx.ui.main.authentication.AuthenticationViewModel", ((Provider) authenticationViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel", ((Provider) barcodeGeneratorContactTypeViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel", ((Provider) barcodeGeneratorInstagramTypeViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel", ((Provider) barcodeGeneratorResultViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel", ((Provider) barcodeGeneratorTextTypeViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel", ((Provider) barcodeGeneratorProvider))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel", ((Provider) barcodeGeneratorWebsiteTypeViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel", ((Provider) barcodeGeneratorWhatsappTypeProvider))
          .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel", ((Provider) barcodeGeneratorWifiTypeViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel", ((Provider) barcodeScannerBillResultProvider))
          .put("com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel", ((Provider) barcodeScannerSharedViewModel))
          .put("com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel", ((Provider) barcodeScannerViewModel))
          .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel", ((Provider) billDraveTorViewModel))
          .put("com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel", ((Provider) billInquiryViewModel))
          .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel", ((Provider) billViewModel))
          .put("com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel", ((Provider) bloodPressureViewModel))
          .put("com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel", ((Provider) draveTorActionBottomSheetViewModel))
          .put("com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel", ((Provider) buyDiscountBottomSheetViewModel))
          .put("com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel", ((Provider) buyDiscountResultBottomSheetViewModel))
          .put("com.app.tlbx.ui.tools.general.calendar.CalendarViewModel", ((Provider) calendarViewModel))
          .put("com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel", ((Provider) campaignsViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.CampaignsWidgetViewModel", ((Provider) campaignsWidgetViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel", ((Provider) chargeDiscountViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel", ((Provider) chargeInquiryViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel", ((Provider) chargeViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.charity.CharityViewModel", ((Provider) charityViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.healthprofile.composables.chooseprofile.ChooseProfileViewModel", ((Provider) chooseProfileViewModel))
          .put("com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel", ((Provider) chronometerViewModelProvider))
          .put("com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel", ((Provider) cityDistanceViewModel))
          .put("com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel", ((Provider) colorDetectorCameraViewModel))
          .put("com.app.tlbx.ui.tools.general.colordetector.pallet.ColorDetectorGalleryImageViewModel", ((Provider) colorDetectorGalleryImageViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel", ((Provider) contactShortcutViewModelProvider))
          .put("com.app.tlbx.core.helpers.contact.ContactViewModel", ((Provider) contactViewModelProvider))
          .put("com.app.tlbx.ui.main.authentication.country.CountryViewModel", ((Provider) countryViewModel))
          .put("com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel", ((Provider) createAndEditProfileViewModel))
          .put("com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel", ((Provider) discountHistoryViewModel))
          .put("com.app.tlbx.ui.main.club.discounts.DiscountsViewModel", ((Provider) discountsViewModel))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.DiscountsWidgetViewModel", ((Provider) discountsWidgetViewModel))
          .put("com.app.tlbx.ui.main.profile.profile.DrawerViewModel", ((Provider) drawerViewModel))
          .put("com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel", ((Provider) drivingFineCostViewModel))
          .put("com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel", ((Provider) drivingLicenseNegativePointViewModel))
          .put("com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel", ((Provider) drugInfoListViewModel))
          .put("com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel", ((Provider) drugInfoViewModel))
          .put("com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel", ((Provider) emergencyCallsViewModel))
          .put("com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModel", ((Provider) exchangeRateViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.ExchangeRateWidgetViewModel", ((Provider) exchangeRateWidgetViewModel))
          .put("com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel", ((Provider) favoriteToolsViewModel))
          .put("com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel", ((Provider) fileManagerMediaViewModel))
          .put("com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel", ((Provider) flashLightViewModel))
          .put("com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel", ((Provider) generalInvoiceBottomSheetViewModel))
          .put("com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel", ((Provider) generalMessageViewModel))
          .put("com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel", ((Provider) generalWebViewViewModel))
          .put("com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel", ((Provider) goldPriceViewModel))
          .put("com.app.tlbx.ui.tools.general.hafez.HafezViewModel", ((Provider) hafezViewModel))
          .put("com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel", ((Provider) heartBeatViewModel))
          .put("com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel", ((Provider) inAppBillingInvoiceViewModel))
          .put("com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel", ((Provider) inactiveCampaignViewModelProvider))
          .put("com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel", ((Provider) inactiveCampaignsViewModel))
          .put("com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel", ((Provider) increaseChanceBottomSheetViewModel))
          .put("com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel", ((Provider) increaseChanceResultBottomSheetViewModelProvider))
          .put("com.app.tlbx.ui.main.main.InitializeViewModel", ((Provider) initializeViewModel))
          .put("com.app.tlbx.ui.tools.financial.interest.InterestViewModel", ((Provider) interestViewModel))
          .put("com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel", ((Provider) internetPackageInquiryViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel", ((Provider) internetPackageViewModelProvider))
          .put("com.app.tlbx.ui.main.profile.setting.InternetViewModel", ((Provider) internetViewModel))
          .put("com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel", ((Provider) introduceToFriendsViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel", ((Provider) labTestResultDetailViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel", ((Provider) labTestResultViewModelProvider))
          .put("com.app.tlbx.ui.main.language.LanguageViewModel", ((Provider) languageViewModelProvider))
          .put("com.app.tlbx.core.helpers.location.LocationViewModel", ((Provider) locationViewModelProvider))
          .put("com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel", ((Provider) loginFragmentViewModel))
          .put("com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel", ((Provider) loginLogoutEventsViewModelProvider))
          .put("com.app.tlbx.ui.main.authentication.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel", ((Provider) logoutConfirmationViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel", ((Provider) magnifierExposureViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel", ((Provider) magnifierViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel", ((Provider) mainHealthProfileScreenProvider))
          .put("com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel", ((Provider) mainPointHistoryProvider))
          .put("com.app.tlbx.ui.main.main.MainToolbarViewModel", ((Provider) mainToolbarProvider))
          .put("com.app.tlbx.ui.main.main.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel", ((Provider) matchViewModel))
          .put("com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel", ((Provider) measurementViewModel))
          .put("com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel", ((Provider) medicalGroupListViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel", ((Provider) menuBuilderClickViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.MenuBuilderFavoriteWidgetViewModel", ((Provider) menuBuilderFavoriteWidgetViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel", ((Provider) menuBuilderSearchItemViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel", ((Provider) menuBuilderViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.mirror.MirrorViewModel", ((Provider) mirrorViewModelProvider))
          .put("com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel", ((Provider) missionDetailsViewModelProvider))
          .put("com.app.tlbx.ui.main.club.missions.MissionViewModel", ((Provider) missionViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.MissionWidgetViewModel", ((Provider) missionWidgetViewModelProvider))
          .put("com.app.tlbx.ui.main.club.myclub.MyClubViewModel", ((Provider) myClubViewModel))
          .put("com.app.tlbx.ui.main.main.NavigationViewModel", ((Provider) navigationViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel", ((Provider) newsChannelViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModel", ((Provider) newsChannelsViewModel))
          .put("com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel", ((Provider) newsPostViewModel))
          .put("com.app.tlbx.ui.tools.general.news.NewsViewModel", ((Provider) newsViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.compose.widget.news.NewsWidgetViewModel", ((Provider) newsWidgetProvider))
          .put("com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel", ((Provider) notaryOfficeConveyanceCostProvider))
          .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel", ((Provider) noteAddFolderViewModel))
          .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel", ((Provider) noteFolderViewModel))
          .put("com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel", ((Provider) noteSettingViewModelProvider))
          .put("com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel", ((Provider) notebookViewModelProvider))
          .put("com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel", ((Provider) notificationPermissionViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel", ((Provider) numberConverterViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel", ((Provider) oghatViewModelProvider))
          .put("com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel", ((Provider) oneTimeMessageViewModelProvider))
          .put("com.app.tlbx.ui.main.permission.PermissionViewModel", ((Provider) permissionViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel", ((Provider) playerViewModel))
          .put("com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel", ((Provider) pointHistoryViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.prediction.PredictionViewModel", ((Provider) predictionViewModelProvider))
          .put("com.app.tlbx.ui.main.club.products.ProductsViewModel", ((Provider) productsViewModelProvider))
          .put("com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel", ((Provider) removeAdsViewModelProvider))
          .put("com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel", ((Provider) rentMortgageConversionViewModelProvider))
          .put("com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel", ((Provider) returnOfCapitalViewModelProvider))
          .put("com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel", ((Provider) selectCountryViewModelProvider))
          .put("com.app.tlbx.ui.main.language.SelectLanguageViewModel", ((Provider) selectLanguageViewModelProvider))
          .put("com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel", ((Provider) selectProductDiscountViewModelProvider))
          .put("com.app.tlbx.ui.main.profile.setting.SettingViewModel", ((Provider) settingViewModelProvider))
          .put("com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel", ((Provider) shaCommentViewModelProvider))
          .put("com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel", ((Provider) shaGameInfiniteViewModelProvider))
          .put("com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel", ((Provider) shaGameLeaderViewModelProvider))
          .put("com.app.tlbx.ui.tools.game.ShaGameViewModel", ((Provider) shaGameViewModelProvider))
          .put("com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel", ((Provider) shaGameWinnerViewModelProvider))
          .put("com.app.tlbx.ui.main.shareapp.ShareAppViewModel", ((Provider) shareAppViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel", ((Provider) shareFileBottomSheetDialogViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel", ((Provider) shopWidgetViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel", ((Provider) shortVideoContainerViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel", ((Provider) shortVideoViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModel", ((Provider) showWhatsAppStatusViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.sighttest.SightTestViewModel", ((Provider) sightTestViewModelProvider))
          .put("com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel", ((Provider) speedometerViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModel", ((Provider) submitPredictionViewModelProvider))
          .put("com.app.tlbx.ui.main.menubuilder.viewmodel.SwiperWidgetViewModel", ((Provider) swiperWidgetViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel", ((Provider) systemMonitorViewModelProvider))
          .put("com.app.tlbx.ui.main.taptarget.TapTargetViewModel", ((Provider) tapTargetViewModelProvider))
          .put("com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel", ((Provider) timeIntervalDateBaseViewModelProvider))
          .put("com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel", ((Provider) timeIntervalDayBaseViewModelProvider))
          .put("com.app.tlbx.ui.main.timepicker.TimePickerViewModel", ((Provider) timePickerViewModelProvider))
          .put("com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel", ((Provider) timeScheduleViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastViewModel", ((Provider) tmkCastViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel", ((Provider) tmkDetailViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModel", ((Provider) tmkHistoryViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteViewModel", ((Provider) tmkInfiniteViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModel", ((Provider) tmkSearchViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.tmk.TmkWidgetViewModel", ((Provider) tmkWidgetViewModelProvider))
          .put("com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel", ((Provider) toolbarOptionsViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailViewModel", ((Provider) transactionDetailProvider))
          .put("com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel", ((Provider) transactionHistoryProvider))
          .put("com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel", ((Provider) unitConverterProvider))
          .put("com.app.tlbx.ui.main.authentication.VerificationViewModel", ((Provider) verificationViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModel", ((Provider) ralnoNorViewModelProvider))
          .put("com.app.tlbx.ui.main.profile.setting.VpnViewModel", ((Provider) vpnViewModelProvider))
          .put("com.app.tlbx.ui.tools.payment.wallet.WalletViewModel", ((Provider) walletViewModelProvider))
          .put("com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel", ((Provider) weightControlViewModelProvider))
          .put("com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModel", ((Provider) whatsAppStatusDownloaderViewModelProvider))
          .build();
    }

  }
}
