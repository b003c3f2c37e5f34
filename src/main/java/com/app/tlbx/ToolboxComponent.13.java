package com.app.tlbx;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import com.app.tlbx.ui.main.ad.AdsActivity;
import com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceAdapter;
import com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardAdapter;
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter;
import com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter;
import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter;
import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter;
import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter;
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter;
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryAdapter;
import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;
import com.app.tlbx.ui.main.language.LanguageAdapter;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter;
import com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes.BarcodeGeneratorTypeAdapter;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter;
import com.app.tlbx.ui.tools.multimedia.shortVideo.VideoShortActivity;
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviseradapter.BillBundleAdviserAdapter;
import com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.BundleAdviserAdapter;
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter;
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter;
import com.app.tlbx.ui.tools.payment.wallet.WalletFragment;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/**
 * Container for the injection component classes of the app. Each nested class holds its parent
 * components by reference and passes them down to the components it creates, so every scope
 * reaches the same singleton graph.
 */
public final class ToolboxComponent {

    /**
     * Component for one ViewModel scope. It holds the SavedStateHandle given for this ViewModel,
     * so each ViewModel created through it sees its own saved state.
     */
    private static final class ViewModelCImpl extends ToolboxViewModelCBase {
        /**
         * These provider fields are not final, so they start out null. Calling get() on one before
         * it is assigned throws a NullPointerException.
         */
        private lp.a_2<ColorDetectorCameraViewModel> colorDetectorCameraViewModelProvider;
        private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModelProvider;
        /**
         * Self reference passed to child providers, so they resolve dependencies against this
         * exact component.
         */
        private final ViewModelCImpl self = this;
        private final SingletonComponentImpl singletonComponentImpl;
        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, SavedStateHandle savedStateHandle) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.savedStateHandle = savedStateHandle;
        }

        /**
         * One provider class serves many bindings and picks what to build by its integer id. This
         * avoids a separate class per binding.
         */
        private static final class SwitchingProvider<T> implements lp.a_2<T> {
            private final SingletonComponentImpl singletonComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            /**
             * The id decides which binding get() builds. Only ids 0 to 199 are accepted; any other
             * id fails in get().
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Ids are grouped in blocks of 100, each block served by its own helper.
                int block = id / 100;
                // Ids 0 to 99 go to get0() and ids 100 to 199 go to get1(). For example, id 137
                // gives block 1 and is served by get1().
                if (block != 0) {
                    // Any block other than 0 or 1, for example id 250 giving block 2, has no
                    // helper.
                    if (block != 1) {
                        // A negative id such as -5 also lands here. Integer division rounds toward
                        // zero, so -5 / 100 is 0 and goes to get0(), while -150 / 100 is -1 and
                        // throws.
                        throw new AssertionError(id);
                    }
                    return get1();
                }
                return get0();
            }
        }
    }

    /**
     * Component for one activity. It holds the singleton and activity-retained components so that
     * the ViewModel and fragment builders it hands out share those parent scopes.
     */
    private static final class ActivityCImpl extends ToolboxMainActivityBase {
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Passed to fragment builders so that fragments created under this activity are children
         * of this activity component.
         */
        private final ActivityCImpl self = this;

        /**
         * The activity parameter is not stored. Nothing in this class keeps a reference to the
         * activity instance.
         */
        private ActivityCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /**
         * Sets the analytics repository on the activity from the singleton component's app
         * repository, so every MainActivity shares one repository source. Returns the same
         * instance.
         */
        private MainActivity injectMainActivityFields(MainActivity instance) {
            com.app.tlbx.ui.main.main.AnalyticsRepositoryInjector.injectAnalyticsRepository(instance,
                    ToolboxComponent.SingletonComponentImpl.getAppRepository(singletonComponentImpl));
            return instance;
        }

        /**
         * The factory is given the set of known ViewModel keys together with a new ViewModel
         * component builder. A ViewModel outside that key set is not served through this
         * component.
         */
        @Override
        public cm.a_2.c getViewModelFactory() {
            // Builds a new key set and a new builder on every call. Nothing here caches them
            // between calls.
            return cm.b_2.a(viewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
        }

        @Override
        public void injectMainActivity(MainActivity activityParam) {
            injectMainActivityFields(activityParam);
        }

        /**
         * Each call returns a fresh builder. Two callers get separate builders that share the same
         * parent components.
         */
        @Override
        public bm.e_2 viewModelComponentBuilder() {
            return new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        /**
         * A fragment component built here is bound to this activity component through self, as
         * well as to the singleton and retained components.
         */
        @Override
        public bm.c fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, self);
        }

        /**
         * These injectors have empty bodies. The activities passed in receive no field injection
         * from this component.
         */
        @Override
        public void injectVideoShortActivity(VideoShortActivity activityParam) {}

        @Override
        public void injectAdsActivity(AdsActivity activityParam) {}

        /**
         * Keys of every ViewModel that the factory may create through this component. A ViewModel
         * whose key is missing from this set is not created here.
         */
        @Override
        public Set<String> viewModelKeys() {
            // The first six keys are passed as separate arguments and the rest go into the
            // trailing varargs array of ImmutableSet.of. The number of fixed leading arguments
            // follows the overloads of that method.
            return ImmutableSet.of(com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModelKey.provide(),
                    com.app.tlbx.ui.main.ad.AdViewModelKey.provide(),
                    com.app.tlbx.ui.main.ad.AdsViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModelKey.provide(),
                    new String[]{com.app.tlbx.ui.main.main.update.AppUpdateViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.filemanager.fragment.FileManagerViewModelKey.provide(),
                    barcode.BarcodeViewModelKey.provide(), barcodecreate.BarcodeCreateViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModelKey.provide(),
                    barcodegeneratortype.BarcodeGeneratorTypeViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModelKey.provide(),
                    barcodehistory.BarcodeHistoryViewModelKey.provide(), barcodeinfo.BarcodeInfoViewModelKey.provide(),
                    barcoderesult.BarcodeResultViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerResultViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.buydiscount.BuyDiscountViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.calendar.CalendarViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.campaigns.CampaignsViewModelKey.provide(),
                    common.CategoryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModelKey.provide(),
                    checklist.ChecklistViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModelKey.provide(),
                    clipboard.ClipboardViewModelKey.provide(), color.ColorViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModelKey.provide(),
                    converter.ConverterViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.country.CountryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateProfileViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.discounts.DiscountsViewModelKey.provide(),
                    common.DocumentViewModelKey.provide(),
                    com.app.tlbx.ui.main.profile.profile.ProfileViewModelKey.provide(),
                    com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModelKey.provide(),
                    com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModelKey.provide(),
                    com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModelKey.provide(),
                    com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModelKey.provide(),
                    common.ExploreViewModelKey.provide(),
                    com.app.tlbx.ui.main.favorites.FavoritesViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.filemanager.media.MediaViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.fiveofour.FiveOfFourPlayViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.fiveofour.FiveOfFourViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.flashlight.FlashlightViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.payment.GamePaymentViewModelKey.provide(),
                    common.GeneralListViewModelKey.provide(), common.GeneralDetailViewModelKey.provide(),
                    com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModelKey.provide(),
                    com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.hafez.HafezViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.heartbeat.HeartbeatViewModelKey.provide(),
                    com.app.tlbx.ui.main.shop.inappbilling.InAppBillingViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.increasechance.IncreaseChanceViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.IntroViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageAddNumberViewModelKey.provide(),
                    com.app.tlbx.ui.main.profile.setting.AccountSettingViewModelKey.provide(),
                    com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultMainViewModelKey.provide(),
                    com.app.tlbx.ui.main.language.LanguageViewModelKey.provide(), location.LocationViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.LoginViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.LoginCodeViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.LoginPhoneViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.magnifier.MagnifierCameraViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModelKey.provide(),
                    market.MarketViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.MainActivityViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.MainViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.prediction.match.MatchViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModelKey.provide(),
                    com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModelKey.provide(), common.MenuListViewModelKey.provide(),
                    com.app.tlbx.ui.main.menubuilder.MenuViewModelKey.provide(),
                    com.app.tlbx.ui.main.menubuilder.MenuWidgetViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.mirror.MirrorViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.missions.MissionsViewModelKey.provide(), common.MoreViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.myclub.MyClubViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.NavigationViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.news.post.NewsPostViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.news.NewsViewModelKey.provide(),
                    notice.NoticeViewModelKey.provide(),
                    com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.notepad.NotepadViewModelKey.provide(),
                    notification.NotificationViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModelKey.provide(),
                    com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModelKey.provide(),
                    com.app.tlbx.ui.main.permission.PermissionViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.prediction.PredictionViewModelKey.provide(),
                    com.app.tlbx.ui.main.club.products.ProductsViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.ad.PromotionViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.country.SearchCountryViewModelKey.provide(),
                    com.app.tlbx.ui.main.language.SelectLanguageViewModelKey.provide(),
                    com.app.tlbx.ui.main.shop.discount.SelectDiscountViewModelKey.provide(),
                    com.app.tlbx.ui.main.profile.setting.SettingViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.comment.GameCommentViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.GameDetailViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.leader.GameLeaderViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.GameListViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.winner.GameWinnerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.game.league.GameLeagueViewModelKey.provide(),
                    com.app.tlbx.ui.main.shareapp.ShareAppViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileViewModelKey.provide(),
                    com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.StatusDownloaderViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.sighttest.SightTestViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModelKey.provide(),
                    common.SupportViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModelKey.provide(),
                    tasks.TaskViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModelKey.provide(),
                    com.app.tlbx.ui.main.timepicker.TimePickerViewModelKey.provide(),
                    com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.tmk.TmkViewModelKey.provide(),
                    com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModelKey.provide(),
                    com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailViewModelKey.provide(),
                    com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModelKey.provide(),
                    com.app.tlbx.ui.main.authentication.VerificationViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModelKey.provide(),
                    com.app.tlbx.ui.main.profile.setting.VersionViewModelKey.provide(),
                    com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModelKey.provide(),
                    com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusViewModelKey.provide()});
        }
    }

    /**
     * Component for one fragment. It holds its parent activity, retained and singleton components
     * and a fragment module, and the adapter providers used to inject fragment fields.
     */
    private static final class FragmentCImpl extends ToolboxFragmentBase {
        /**
         * The adapter provider fields are not final, so they are null until assigned. An injector
         * that calls get() on one before assignment throws a NullPointerException.
         */
        private lp.a_2<BundleAdviserAdapter> draveTorAdapterProvider;
        private lp.a_2<InvoiceAdapter> invoiceAdapterProvider;
        private lp.a_2<TransactionHistoryAdapter> transactionHistoryAdapterProvider;
        private lp.a_2<DrivingFineCostAdapter> drivingFineCostAdapterProvider;
        private lp.a_2<DrivingLicenseNegativePointAdapter> drivingLicenseNegativePointAdapterProvider;
        private lp.a_2<EmergencyCallAdapter> emergencyCallAdapterProvider;
        private lp.a_2<CampaignRewardAdapter> campaignRewardAdapterProvider;
        private lp.a_2<CampaignChanceAdapter> campaignChanceAdapterProvider;
        private lp.a_2<ActiveCampaignAdapter> activeCampaignAdapterProvider;
        private lp.a_2<DiscountHistoryAdapter> discountHistoryAdapterProvider;
        private lp.a_2<DiscountAdapter> discountAdapterProvider;
        private lp.a_2<CampaignWinnerAdapter> campaignWinnerAdapterProvider;
        private lp.a_2<InactiveCampaignAdapter> inactiveCampaignAdapterProvider;
        private lp.a_2<MissionAdapter> missionAdapterProvider;
        private lp.a_2<PointHistoryAdapter> pointHistoryAdapterProvider;
        private lp.a_2<ResultAdapter> resultAdapterProvider;
        private lp.a_2<LanguageAdapter> languageAdapterProvider;
        private lp.a_2<ChronometerRecordAdapter> chronometerRecordAdapterProvider;
        private lp.a_2<BarcodeGeneratorTypeAdapter> barcodeGeneratorTypeAdapterProvider;
        private lp.a_2<ShareFileAdapter> shareFileAdapterProvider;
        private lp.a_2<SystemMonitorAdapter> systemMonitorAdapterProvider;
        private lp.a_2<DrugInfoDetailAdapter> drugInfoDetailAdapterProvider;
        private lp.a_2<BillBundleAdviserAdapter> billDraveTorAdapterProvider;
        private lp.a_2<OperatorAdapter> operatorAdapterProvider;
        /**
         * Self reference for child providers of this fragment scope.
         */
        private final FragmentCImpl self = this;
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Module whose bindings are scoped to this fragment. It is exposed through
         * getFragmentModule.
         */
        private final di.FragmentModule fragmentModule;

        private FragmentCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl, di.FragmentModule fragmentModule) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentModule = fragmentModule;
        }

        /**
         */
            return instance;
        }

        /**
         */
            return instance;
        }

        /**
         * Static accessor so that code outside this instance can read the private module field.
         */
        static di.FragmentModule getFragmentModule(FragmentCImpl fragmentCImpl) {
            return fragmentCImpl.fragmentModule;
        }
    }
}
