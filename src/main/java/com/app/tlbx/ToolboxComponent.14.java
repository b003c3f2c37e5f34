/*
 * Wires adapters and helper dependencies into fragments and bottom-sheet dialogs for one
 * fragment-level scope. The constructor stores the singleton, activity-retained and activity
 * scopes, then initialize wraps one SwitchingProvider per adapter in DoubleCheck, so each adapter
 * is built on first request and reused for the rest of that scope's life. Public inject methods
 * hand the object to a private helper, which passes a provider's value or a singleton or factory
 * dependency to the matching MembersInjector setter and returns the same object. The constructor
 * calls initialize last, so the provider fields are set before any inject method can read them.
 */
package com.app.tlbx;
import androidx.fragment.app.Fragment;
import com.app.tlbx.di.FragmentModule;
import com.app.tlbx.ui.main.authentication.LoginBottomSheetDialog;
import com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignFragment;
import com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceAdapter;
import com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardAdapter;
import com.app.tlbx.ui.main.club.campaigns.CampaignsFragment;
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter;
import com.app.tlbx.ui.main.club.club.ClubFragment;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment;
import com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter;
import com.app.tlbx.ui.main.club.discounts.DiscountsFragment;
import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignFragment;
import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsFragment;
import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter;
import com.app.tlbx.ui.main.club.missions.MissionFragment;
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryFragment;
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryAdapter;
import com.app.tlbx.ui.main.favorites.FavoriteToolsFragment;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog;
import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;
import com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsFragment;
import com.app.tlbx.ui.main.introducetofriends.IntroductionToFriendBottomSheetDialog;
import com.app.tlbx.ui.main.language.LanguageAdapter;
import com.app.tlbx.ui.main.language.LanguageBottomSheetDialog;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFragment;
import com.app.tlbx.ui.main.reviewapp.ReviewAppTransparentFragment;
import com.app.tlbx.ui.main.shareapp.ShareAppTransparentFragment;
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment;
import com.app.tlbx.ui.tools.game.ShaGameFragment;
import com.app.tlbx.ui.tools.game.league.ShaLeagueFragment;
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorFragment;
import com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes.BarcodeGeneratorTypeAdapter;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWifiResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerFragment;
import com.app.tlbx.ui.tools.general.calendar.CalendarFragment;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialog;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter;
import com.app.tlbx.ui.tools.general.hafez.HafezFragment;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterFragment;
import com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorFragment;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragment;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter;
import com.app.tlbx.ui.tools.health.sighttest.SightTestFragment;
import com.app.tlbx.ui.tools.health.weightcontrol.WeightControlFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastFragment;
import com.app.tlbx.ui.tools.multimedia.tmk.genre.TmkGenreFragment;
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorFragment;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviseradapter.BillBundleAdviserAdapter;
import com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.BundleAdviserAdapter;
import com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberFragment;
import com.app.tlbx.ui.tools.payment.charge.chargebundleadviser.ChargeDraveTorFragment;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment;
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageAddNumberFragment;
import com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment;
import com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferFragment;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryFragment;
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostFragment;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointFragment;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragment;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Outer holder for the scope class below; because FragmentCImpl is a private nested class with a
 * private constructor, only code inside this outer class can create it.
 */
public final class ToolboxComponent {

    /**
     * Each instance owns its own memoized adapter providers, so two objects receive the same
     * adapter only when they are injected through the same FragmentCImpl and read the same
     * provider field.
     */
    private static final class FragmentCImpl extends ToolboxFragmentComponent {
        /**
         * Every provider field here stays null until initialize assigns it, so none may be read
         * before the constructor has finished.
         */
        private Provider<BundleAdviserAdapter> draveTorAdapterProvider;
        private Provider<InvoiceAdapter> invoiceAdapterProvider;
        private Provider<TransactionHistoryAdapter> transactionHistoryAdapterProvider;
        private Provider<DrivingFineCostAdapter> drivingFineCostAdapterProvider;
        private Provider<DrivingLicenseNegativePointAdapter> drivingLicenseNegativePointAdapterProvider;
        private Provider<EmergencyCallAdapter> emergencyCallAdapterProvider;
        private Provider<CampaignRewardAdapter> campaignRewardAdapterProvider;
        private Provider<CampaignChanceAdapter> campaignChanceAdapterProvider;
        private Provider<ActiveCampaignAdapter> activeCampaignAdapterProvider;
        private Provider<DiscountHistoryAdapter> discountHistoryAdapterProvider;
        private Provider<DiscountAdapter> discountAdapterProvider;
        private Provider<CampaignWinnerAdapter> campaignWinnerAdapterProvider;
        private Provider<InactiveCampaignAdapter> inactiveCampaignAdapterProvider;
        private Provider<MissionAdapter> missionAdapterProvider;
        private Provider<PointHistoryAdapter> pointHistoryAdapterProvider;
        private Provider<ResultAdapter> resultAdapterProvider;
        private Provider<LanguageAdapter> languageAdapterProvider;
        private Provider<ChronometerRecordAdapter> chronometerRecordAdapterProvider;
        private Provider<BarcodeGeneratorTypeAdapter> barcodeGeneratorTypeAdapterProvider;
        private Provider<ShareFileAdapter> shareFileAdapterProvider;
        private Provider<SystemMonitorAdapter> systemMonitorAdapterProvider;
        private Provider<DrugInfoDetailAdapter> drugInfoDetailAdapterProvider;
        /**
         * Built from switching id 19 and read by BillDraveTorFragment; it yields a
         * BillBundleAdviserAdapter, a different adapter type from the BundleAdviserAdapter behind
         * draveTorAdapterProvider.
         */
        private Provider<BillBundleAdviserAdapter> billDraveTorAdapterProvider;
        private Provider<OperatorAdapter> operatorAdapterProvider;
        /**
         * Self reference handed to every SwitchingProvider so it can reach back into this scope.
         * Java runs field initializers before the constructor body, so this is already set when
         * initialize passes it on.
         */
        private final FragmentCImpl fragmentCImpl = this;
        /**
         * Parent scopes, passed unchanged to each SwitchingProvider; singletonCImpl is also the
         * argument to the static SingletonCImpl lookups used for the share, calendar, note and tmk
         * dependencies.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Holds the same module object that initialize receives as its parameter; nothing in the
         * methods shown here reads this field afterwards.
         */
        private final FragmentModule fragmentModule;

        /**
         * The four parent fields must be assigned before initialize runs, because initialize reads
         * them when it builds each SwitchingProvider; called in the other order, every provider
         * would capture null scopes.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentModule fragmentModuleParam, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentModule = fragmentModuleParam;
            // Runs last so the final field fragmentCImpl and the three parent fields are already
            // set when the providers are created.
            initialize(fragmentModuleParam, fragmentParam);
        }

        // The last argument is the id that tells the switching provider which adapter to create.
        private void initialize(FragmentModule fragmentModuleParam, Fragment fragmentParam) {
            // DoubleCheck.provider only wraps the SwitchingProvider; the first get() builds the
            // adapter under double-checked locking and caches it. For example, two calls to
            // campaignRewardAdapterProvider.get() return one CampaignRewardAdapter instance.
            campaignRewardAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            campaignChanceAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            activeCampaignAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            discountHistoryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            discountAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            campaignWinnerAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            inactiveCampaignAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            missionAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
            pointHistoryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
            // Worked case: id 9 selects the ResultAdapter, which
            // injectResultBottomSheetDialogMembers later reads through
            // resultAdapterProvider.get().
            resultAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
            languageAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
            chronometerRecordAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
            barcodeGeneratorTypeAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
            shareFileAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
            systemMonitorAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
            drugInfoDetailAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
            // The id passed here must match the adapter type the field expects; pairing an id with
            // the wrong field would surface as a cast failure the first time get() is called.
            billDraveTorAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
            operatorAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
            // Both ChargeDraveTorFragment and InternetPackageDraveTorFragment read this
            // provider. Because of DoubleCheck they receive the same BundleAdviserAdapter instance
            // when they are injected through one component.
            draveTorAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
            // Feeds GeneralInvoiceBottomSheetDialog; being memoized, repeated injections of
            // dialogs through this scope share one InvoiceAdapter.
            invoiceAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
            // Read by TransactionHistoryFragment through its own helper below; like the other
            // adapter providers, it is created on first get() and then reused.
            transactionHistoryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
            drivingFineCostAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
            drivingLicenseNegativePointAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
            // The last adapter provider assigned; id 26 belongs to the EmergencyCallAdapter read
            // by injectEmergencyCallsFragmentMembers.
            emergencyCallAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
        }

        /**
         * Sets two adapters, each taken from its own memoized provider, and returns the fragment
         * it was given so the call can be chained.
         */
        private ActiveCampaignFragment injectActiveCampaignFragmentMembers(ActiveCampaignFragment fragment) {
            com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignFragment_MembersInjector.injectCampaignRewardAdapter(fragment, campaignRewardAdapterProvider.get());
            com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignFragment_MembersInjector.injectCampaignChanceAdapter(fragment, campaignChanceAdapterProvider.get());
            return fragment;
        }

        /**
         * Unlike the adapters, the note dependency comes from a static lookup on SingletonCImpl at
         * each injection and is not cached in this scope; whether it is reused is decided by the
         * singleton side.
         */
        private AddNoteFragment injectAddNoteFragmentMembers(AddNoteFragment fragment) {
            com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment_MembersInjector.injectAddNoteDependency(fragment, SingletonCImpl.addNoteDependency(singletonCImpl));
            return fragment;
        }

        /**
         * Reads the memoized barcode type adapter, so re-injecting a fragment through the same
         * scope gives it the adapter it had before.
         */
        private BarcodeGeneratorFragment injectBarcodeGeneratorFragmentMembers(BarcodeGeneratorFragment fragment) {
            com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorFragment_MembersInjector.injectBarcodeGeneratorTypeAdapter(fragment, barcodeGeneratorTypeAdapterProvider.get());
            return fragment;
        }

        /**
         * Bill result dialog gets the share dependency from the singleton scope, the same lookup
         * used by the Wi-Fi dialog and IntroduceToFriendsFragment.
         */
        private BarcodeScannerBillResultBottomSheetDialog injectBarcodeScannerBillResultBottomSheetDialogMembers(BarcodeScannerBillResultBottomSheetDialog dialog) {
            com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultBottomSheetDialog_MembersInjector.injectShareDependency(dialog, SingletonCImpl.shareDependency(singletonCImpl));
            return dialog;
        }

        /**
         * The scanner dependency comes from a static factory called at each injection; this class
         * keeps no copy of the result.
         */
        private BarcodeScannerFragment injectBarcodeScannerFragmentMembers(BarcodeScannerFragment fragment) {
            com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerFragment_MembersInjector.injectScannerDependency(fragment, modules.BarcodeScannerDependencyFactory.provide());
            return fragment;
        }

        /**
         * Same share dependency lookup as the bill result dialog; the two dialogs differ only in
         * the MembersInjector setter that receives it.
         */
        private BarcodeScannerWifiResultBottomSheetDialog injectBarcodeScannerWifiResultBottomSheetDialogMembers(BarcodeScannerWifiResultBottomSheetDialog dialog) {
            com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWifiResultBottomSheetDialog_MembersInjector.injectShareDependency(dialog, SingletonCImpl.shareDependency(singletonCImpl));
            return dialog;
        }

        /**
         * Takes its adapter from billDraveTorAdapterProvider, not from draveTorAdapterProvider,
         * which the charge and internet package fragments share.
         */
        private BillDraveTorFragment injectBillDraveTorFragmentMembers(BillDraveTorFragment fragment) {
            com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorFragment_MembersInjector.injectBillDraveTorAdapter(fragment, billDraveTorAdapterProvider.get());
            return fragment;
        }

        /**
         * The calendar dependency is fetched from the singleton scope on each call; nothing is
         * memoized at fragment level.
         */
        private CalendarFragment injectCalendarFragmentMembers(CalendarFragment fragment) {
            com.app.tlbx.ui.tools.general.calendar.CalendarFragment_MembersInjector.injectCalendarDependency(fragment, SingletonCImpl.calendarDependency(singletonCImpl));
            return fragment;
        }

        /**
         * ActiveCampaignAdapter comes from switching id 2 and is cached, so every
         * CampaignsFragment injected by this scope shares it.
         */
        private CampaignsFragment injectCampaignsFragmentMembers(CampaignsFragment fragment) {
            com.app.tlbx.ui.main.club.campaigns.CampaignsFragment_MembersInjector.injectActiveCampaignAdapter(fragment, activeCampaignAdapterProvider.get());
            return fragment;
        }

        /**
         * Reads the shared draveTorAdapterProvider; if this fragment is injected first, its get()
         * call is the one that creates the adapter.
         */
        private ChargeDraveTorFragment injectChargeDraveTorFragmentMembers(ChargeDraveTorFragment fragment) {
            com.app.tlbx.ui.tools.payment.charge.chargebundleadviser.ChargeDraveTorFragment_MembersInjector.injectDraveTorAdapter(fragment, draveTorAdapterProvider.get());
            return fragment;
        }

        /**
         * Discount history uses the adapter cached behind id 3.
         */
        private DiscountHistoryFragment injectDiscountHistoryFragmentMembers(DiscountHistoryFragment fragment) {
            com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment_MembersInjector.injectDiscountHistoryAdapter(fragment, discountHistoryAdapterProvider.get());
            return fragment;
        }

        /**
         * Discounts use the adapter cached behind id 4; it is a separate instance from the
         * discount history adapter.
         */
        private DiscountsFragment injectDiscountsFragmentMembers(DiscountsFragment fragment) {
            com.app.tlbx.ui.main.club.discounts.DiscountsFragment_MembersInjector.injectDiscountAdapter(fragment, discountAdapterProvider.get());
            return fragment;
        }

        /**
         * Uses the cached adapter from switching id 24.
         */
        private DrivingFineCostFragment injectDrivingFineCostFragmentMembers(DrivingFineCostFragment fragment) {
            com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostFragment_MembersInjector.injectDrivingFineCostAdapter(fragment, drivingFineCostAdapterProvider.get());
            return fragment;
        }

        /**
         * Uses the cached adapter from switching id 25.
         */
        private DrivingLicenseNegativePointFragment injectDrivingLicenseNegativePointFragmentMembers(DrivingLicenseNegativePointFragment fragment) {
            com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointFragment_MembersInjector.injectDrivingLicenseNegativePointAdapter(fragment, drivingLicenseNegativePointAdapterProvider.get());
            return fragment;
        }

        /**
         * Uses the cached drug detail adapter from switching id 15.
         */
        private DrugInfoFragment injectDrugInfoFragmentMembers(DrugInfoFragment fragment) {
            com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragment_MembersInjector.injectDrugInfoDetailAdapter(fragment, drugInfoDetailAdapterProvider.get());
            return fragment;
        }

        /**
         * Uses the cached adapter from switching id 26.
         */
        private EmergencyCallsFragment injectEmergencyCallsFragmentMembers(EmergencyCallsFragment fragment) {
            com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragment_MembersInjector.injectEmergencyCallAdapter(fragment, emergencyCallAdapterProvider.get());
            return fragment;
        }

        /**
         * The dialog receives the invoice adapter from id 22, cached for this scope.
         */
        private GeneralInvoiceBottomSheetDialog injectGeneralInvoiceBottomSheetDialogMembers(GeneralInvoiceBottomSheetDialog dialog) {
            com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetDialog_MembersInjector.injectInvoiceAdapter(dialog, invoiceAdapterProvider.get());
            return dialog;
        }

        /**
         * A single inactive campaign screen takes the winner adapter from id 5.
         */
        private InactiveCampaignFragment injectInactiveCampaignFragmentMembers(InactiveCampaignFragment fragment) {
            com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignFragment_MembersInjector.injectCampaignWinnerAdapter(fragment, campaignWinnerAdapterProvider.get());
            return fragment;
        }

        /**
         * The list of inactive campaigns takes its adapter from id 6, a different provider from
         * the winner adapter above.
         */
        private InactiveCampaignsFragment injectInactiveCampaignsFragmentMembers(InactiveCampaignsFragment fragment) {
            com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsFragment_MembersInjector.injectInactiveCampaignAdapter(fragment, inactiveCampaignAdapterProvider.get());
            return fragment;
        }

        /**
         * Receives the same bundle adviser adapter as ChargeDraveTorFragment.
         */
        private InternetPackageDraveTorFragment injectInternetPackageDraveTorFragmentMembers(InternetPackageDraveTorFragment fragment) {
            com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment_MembersInjector.injectDraveTorAdapter(fragment, draveTorAdapterProvider.get());
            return fragment;
        }

        /**
         * The share dependency is fetched through the singleton lookup on each injection.
         */
        private IntroduceToFriendsFragment injectIntroduceToFriendsFragmentMembers(IntroduceToFriendsFragment fragment) {
            com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsFragment_MembersInjector.injectShareDependency(fragment, SingletonCImpl.shareDependency(singletonCImpl));
            return fragment;
        }

        /**
         * Uses the cached mission adapter from id 7.
         */
        private MissionFragment injectMissionFragmentMembers(MissionFragment fragment) {
            com.app.tlbx.ui.main.club.missions.MissionFragment_MembersInjector.injectMissionAdapter(fragment, missionAdapterProvider.get());
            return fragment;
        }

        /**
         * Uses the cached point history adapter from id 8.
         */
        private PointHistoryFragment injectPointHistoryFragmentMembers(PointHistoryFragment fragment) {
            com.app.tlbx.ui.main.club.pointhistory.PointHistoryFragment_MembersInjector.injectPointHistoryAdapter(fragment, pointHistoryAdapterProvider.get());
            return fragment;
        }

        /**
         * The dialog is handed the same ResultAdapter each time it is injected through this scope.
         */
        private ResultBottomSheetDialog injectResultBottomSheetDialogMembers(ResultBottomSheetDialog dialog) {
            com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog_MembersInjector.injectResultAdapter(dialog, resultAdapterProvider.get());
            return dialog;
        }

        /**
         * The review dependency comes from a static factory call at each injection and is not
         * stored by this class.
         */
        private ReviewAppTransparentFragment injectReviewAppTransparentFragmentMembers(ReviewAppTransparentFragment fragment) {
            com.app.tlbx.ui.main.reviewapp.ReviewAppTransparentFragment_MembersInjector.injectReviewDependency(fragment, modules.ReviewAppDependencyFactory.provide());
            return fragment;
        }

        /**
         * Uses the cached adapter from id 14.
         */
        private SystemMonitorFragment injectSystemMonitorFragmentMembers(SystemMonitorFragment fragment) {
            com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorFragment_MembersInjector.injectSystemMonitorAdapter(fragment, systemMonitorAdapterProvider.get());
            return fragment;
        }

        /**
         * Detail and genre fragments both get the tmk dependency through the same singleton
         * lookup.
         */
        private TmkDetailFragment injectTmkDetailFragmentMembers(TmkDetailFragment fragment) {
            com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailFragment_MembersInjector.injectTmkDependency(fragment, SingletonCImpl.tmkDependency(singletonCImpl));
            return fragment;
        }

        /**
         * Same lookup as the detail fragment, called again for this injection.
         */
        private TmkGenreFragment injectTmkGenreFragmentMembers(TmkGenreFragment fragment) {
            com.app.tlbx.ui.tools.multimedia.tmk.genre.TmkGenreFragment_MembersInjector.injectTmkDependency(fragment, SingletonCImpl.tmkDependency(singletonCImpl));
            return fragment;
        }



        /**
         * The body is empty, so calling this leaves the fragment exactly as it was passed in.
         */
        @Override
        public void injectTmkCastFragment(TmkCastFragment fragment) {}

        /**
         * Delegates to the helper above and ignores its return value, which is the same fragment.
         */
        @Override
        public void injectTmkDetailFragment(TmkDetailFragment fragment) {
            injectTmkDetailFragmentMembers(fragment);
        }



        /**
         * Empty body; the menu builder fragment is left unchanged.
         */
        @Override
        public void injectMenuBuilderFragment(MenuBuilderFragment fragment) {}

        /**
         * Empty body; the club fragment is left unchanged.
         */
        @Override
        public void injectClubFragment(ClubFragment fragment) {}


        /**
         * Delegates to the calendar helper, which pulls the dependency from the singleton scope.
         */
        @Override
        public void injectCalendarFragment(CalendarFragment fragment) {
            injectCalendarFragmentMembers(fragment);
        }

        /**
         * Delegates to the helper that sets the reward and chance adapters; the first such call in
         * this scope creates both adapters.
         */
        @Override
        public void injectActiveCampaignFragment(ActiveCampaignFragment fragment) {
            injectActiveCampaignFragmentMembers(fragment);
        }

        /**
         * Delegates to the helper that reads the memoized bill bundle adviser adapter, so later
         * injections through this scope get the same adapter.
         */
        @Override
        public void injectBillDraveTorFragment(BillDraveTorFragment fragment) {
            injectBillDraveTorFragmentMembers(fragment);
        }
    }
}
