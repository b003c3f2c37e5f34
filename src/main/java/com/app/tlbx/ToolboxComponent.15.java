/*
 * Holds a per-fragment injector, ComponentImpl, that takes one inject call per fragment or
 * bottom-sheet dialog type. Each call either passes the instance on to a private members helper or
 * returns at once. The injector keeps the singleton-level component, the activity-level component
 * and a module object given at construction, and a() answers by asking the activity component. The
 * adapter fields are declared per adapter class and belong to one ComponentImpl instance. Separate
 * injectors therefore never share those values. The inject overrides do not call one another, so
 * the order in which screens are injected does not change what any one override does.
 */
package com.app.tlbx;

import com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragment;
import com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInBottomSheetDialog;
import com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInFragment;
import com.app.tlbx.ui.main.authentication.loginconfirmation.LoginToolsConfirmationBottomSheetDialog;
import com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceAdapter;
import com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardAdapter;
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetDialog;
import com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetDialog;
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment;
import com.app.tlbx.ui.main.club.discounts.DiscountsFragment;
import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter;
import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter;
import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetDialog;
import com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetDialog;
import com.app.tlbx.ui.main.club.missions.MissionFragment;
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionRewardBottomSheetDialog;
import com.app.tlbx.ui.main.club.myclub.MyClubFragment;
import com.app.tlbx.ui.main.language.LanguageBottomSheetDialog;
import com.app.tlbx.ui.main.language.SelectLanguageFragment;
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopBottomSheetDialog;
import com.app.tlbx.ui.main.message.MessageBottomSheetDialog;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialog;
import com.app.tlbx.ui.main.permission.PermissionBottomSheetDialog;
import com.app.tlbx.ui.main.profile.profile.UserProfileFragment;
import com.app.tlbx.ui.main.profile.setting.SettingFragment;
import com.app.tlbx.ui.main.rateapp.RateAppTransparentFragment;
import com.app.tlbx.ui.main.shop.discount.SelectProductDiscountBottomSheetDialog;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceBottomSheetDialog;
import com.app.tlbx.ui.main.timepicker.TimePickerBottomSheetDialog;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceDetailsBottomSheetDialog;
import com.app.tlbx.ui.tools.financial.goldprice.GoldPriceFragment;
import com.app.tlbx.ui.tools.financial.interest.InterestFragment;
import com.app.tlbx.ui.tools.financial.loancalculations.LoanCalculationsFragment;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostFragment;
import com.app.tlbx.ui.tools.game.ShaGameInfiniteFragment;
import com.app.tlbx.ui.tools.game.comment.ShaCommentFragment;
import com.app.tlbx.ui.tools.game.payment.GameInvoiceFragment;
import com.app.tlbx.ui.tools.game.winner.ShaGameWinnerFragment;
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorFragment;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerContactInfoResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerTextResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWebsiteResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWifiResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerFragment;
import com.app.tlbx.ui.tools.general.colordetector.ColorDetectorFragment;
import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutDetailsFragment;
import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutFragment;
import com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListFragment;
import com.app.tlbx.ui.tools.general.filemanager.fragment.FileManagerFragment;
import com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaFragment;
import com.app.tlbx.ui.tools.general.filemanager.openfile.OpenFileBottomSheetDialog;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialog;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourFragment;
import com.app.tlbx.ui.tools.general.flashlight.FlashLightFragment;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragment;
import com.app.tlbx.ui.tools.general.mirror.MirrorFragment;
import com.app.tlbx.ui.tools.general.news.NewsFragment;
import com.app.tlbx.ui.tools.general.news.channel.NewsChannelFragment;
import com.app.tlbx.ui.tools.general.news.post.NewsPostFragment;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatFragment;
import com.app.tlbx.ui.tools.general.prediction.PredictionFragment;
import com.app.tlbx.ui.tools.general.prediction.league.LeagueFragment;
import com.app.tlbx.ui.tools.general.prediction.match.MatchFragment;
import com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionBottomSheetDialog;
import com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorFragment;
import com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment;
import com.app.tlbx.ui.tools.health.bodywater.BodyWaterFragment;
import com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningFragment;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragment;
import com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionFragment;
import com.app.tlbx.ui.tools.health.fatconsumption.FatConsumptionFragment;
import com.app.tlbx.ui.tools.health.healthprofile.HealthProfileFragment;
import com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileFragment;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailFragment;
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultFragment;
import com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.genre.TmkGenreFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchFragment;
import com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorFragment;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerFragment;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderFragment;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberFragment;
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryFragment;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.charity.CharityFragment;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment;
import com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryFragment;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryFragment;
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.wallet.WalletFragment;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostFragment;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointFragment;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragment;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter;

/**
 * Serves only as the enclosing scope for the private nested ComponentImpl. It declares no members
 * of its own, so all behaviour sits in the nested class.
 */
public final class ToolboxComponent {

  /**
   * Fragment-scoped injector. Targets without injected members get an empty body.
   */
  private static final class ComponentImpl extends BaseComponent {

    /**
     * Typed by the emergency-call adapter class. Like the seven adapter fields below it, this
     * field is held per ComponentImpl, so each fragment-level injector keeps its own value rather
     * than sharing one across the activity.
     */
    private lp.a_2<EmergencyCallAdapter> emergencyCallAdapterProvider;

    private lp.a_2<CampaignRewardAdapter> campaignRewardAdapterProvider;

    /**
     * Campaign reward and campaign chance adapters get separate fields because they are distinct
     * types, and one field cannot hold a value typed for the other.
     */
    private lp.a_2<CampaignChanceAdapter> campaignChanceAdapterProvider;

    private lp.a_2<ActiveCampaignAdapter> activeCampaignAdapterProvider;

    private lp.a_2<DiscountAdapter> discountAdapterProvider;

    private lp.a_2<CampaignWinnerAdapter> campaignWinnerAdapterProvider;

    private lp.a_2<InactiveCampaignAdapter> inactiveCampaignAdapterProvider;

    private lp.a_2<MissionAdapter> missionAdapterProvider;

    /**
     * Field initialisers run before the constructor body in Java, so self already equals this when
     * the three assignments below execute. Being final, it can never point at another object.
     */
    private final ComponentImpl self = this;

    /**
     * Application-wide component handed in by the caller. It is final, so an injector stays bound
     * to one singleton component for its whole life.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-level parent. a() forwards to it, so this injector answers that query exactly as
     * the activity component that created it does.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Module object supplied at construction and stored as given, with no check on its value.
     */
    private final s7.a_2 module;

    /**
     * Stores its three arguments as given, with no null checks. A null activityCImpl goes
     * unnoticed until a method dereferences it, as a() does.
     */
    ComponentImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, s7.a_2 module) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.module = module;
    }

    /**
     * Calling this leaves the dialog untouched and has no side effects, so a caller can invoke it
     * unconditionally for every result dialog it shows.
     */
    @Override
    public void injectBuyDiscountResult(BuyDiscountResultBottomSheetDialog dialog) {}



    /**
     * Passes the fragment to its members helper and does nothing else, so all work done for this
     * fragment happens inside that helper. To change what TmkGenreFragment receives, change the
     * helper, not this override.
     */
    @Override
    public void injectTmkGenre(TmkGenreFragment fragment) {
      injectTmkGenreFragmentMembers(fragment);
    }


    /**
     * Unlike the empty dialog overrides such as injectPermission or injectTimePicker, this dialog
     * is passed on to a helper of its own.
     */
    @Override
    public void injectGeneralInvoice(GeneralInvoiceBottomSheetDialog dialog) {
      injectGeneralInvoiceBottomSheetDialogMembers(dialog);
    }

    /**
     * The negative-point screen and the fine-cost screen below each have their own helper. Neither
     * override shares a helper with the other.
     */
    @Override
    public void injectDrivingLicenseNegativePoint(DrivingLicenseNegativePointFragment fragment) {
      injectDrivingLicenseNegativePointFragmentMembers(fragment);
    }


    @Override
    public void injectDrivingFineCost(DrivingFineCostFragment fragment) {
      injectDrivingFineCostFragmentMembers(fragment);
    }

    @Override
    public void injectPermission(PermissionBottomSheetDialog dialog) {}

    /**
     * The note editor is handed to a helper, while the notebook list screen's override further
     * down has an empty body. The two screens are treated differently here even though they live
     * in the same package tree.
     */
    @Override
    public void injectAddNote(AddNoteFragment fragment) {
      injectAddNoteFragmentMembers(fragment);
    }


    @Override
    public void injectInAppBillingInvoice(InAppBillingInvoiceBottomSheetDialog dialog) {}


    /**
     * Same pattern as the other delegating overrides: one helper call with the fragment as its
     * only argument and no return value.
     */
    @Override
    public void injectInternetPackageDraveTor(InternetPackageDraveTorFragment fragment) {
      injectInternetPackageDraveTorFragmentMembers(fragment);
    }

    @Override
    public void injectChargeDiscount(ChargeDiscountBottomSheetDialog dialog) {}


    /**
     * Empty body. The news list, channel and post screens all return at once here, so none of them
     * gets anything from this injector.
     */
    @Override
    public void injectNews(NewsFragment fragment) {}



    @Override
    public void injectTimePicker(TimePickerBottomSheetDialog dialog) {}


    /**
     * The emergency-calls fragment goes through its helper. The field typed for
     * EmergencyCallAdapter is held on this same injector instance.
     */
    @Override
    public void injectEmergencyCalls(EmergencyCallsFragment fragment) {
      injectEmergencyCallsFragmentMembers(fragment);
    }

    @Override
    public void injectMissionReward(MissionRewardBottomSheetDialog dialog) {}

    @Override
    public void injectGeneralWebView(GeneralWebViewFragment fragment) {}


    @Override
    public void injectBuyDiscount(BuyDiscountBottomSheetDialog dialog) {}

    @Override
    public void injectUserProfile(UserProfileFragment fragment) {}

    @Override
    public void injectTmkSearch(TmkSearchFragment fragment) {}



    @Override
    public void injectPlayer(PlayerFragment fragment) {}

    /**
     * Does no work of its own. The result comes straight from activityCImpl.a(), so every
     * ComponentImpl built on the same activity component returns whatever that component returns.
     */
    @Override
    public cm.a_2.c a() {
      return activityCImpl.a();
    }

    /**
     */
    @Override
    public void injectIncreaseChance(IncreaseChanceBottomSheetDialog dialog) {}

    @Override
    public void injectTmkHistory(TmkHistoryFragment fragment) {}


    /**
     * The mission list fragment is passed to a helper, whereas the mission reward dialog's
     * override earlier in the class has an empty body. Moving work between them means editing both
     * sides.
     */
    @Override
    public void injectMission(MissionFragment fragment) {
      injectMissionFragmentMembers(fragment);
    }

    @Override
    public void injectBillInquiry(BillInquiryBottomSheetDialog dialog) {}

    @Override
    public void injectTmkInfinite(TmkInfiniteFragment fragment) {}

    /**
     * The discount history screen delegates to its helper, unlike the buy-discount and
     * buy-discount-result dialogs, whose overrides return immediately.
     */
    @Override
    public void injectDiscountHistory(DiscountHistoryFragment fragment) {
      injectDiscountHistoryFragmentMembers(fragment);
    }

    @Override
    public void injectMyClub(MyClubFragment fragment) {}

    @Override
    public void injectGoldPriceDetails(GoldPriceDetailsBottomSheetDialog dialog) {}


    @Override
    public void injectIncreaseChanceResult(IncreaseChanceResultBottomSheetDialog dialog) {}


    /**
     * Returns at once. Only the add-note screen in the notepad group gets a helper call from this
     * injector.
     */
    @Override
    public void injectNotebook(NotebookFragment fragment) {}

    @Override
    public void injectNewsPost(NewsPostFragment fragment) {}

    @Override
    public void injectNewsChannel(NewsChannelFragment fragment) {}


    @Override
    public void injectRalnoNor(RalnoNorFragment fragment) {}


    /**
     * Discount list fragment, handed to its own helper. It is a separate helper from the discount
     * history one above, so each screen's members are set independently.
     */
    @Override
    public void injectDiscounts(DiscountsFragment fragment) {
      injectDiscountsFragmentMembers(fragment);
    }

    /**
     * Last override in the class. It has an empty body, so the language selection screen, like the
     * language bottom sheet it sits beside, gets nothing from this injector.
     */
    @Override
    public void injectSelectLanguage(SelectLanguageFragment fragment) {}






  }
}
