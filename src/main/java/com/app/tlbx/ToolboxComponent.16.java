/*
 * Builds fragment-scoped dependencies. FragmentCImpl keeps the singleton, activity-retained and
 * activity components plus a FragmentHelper, and has one inject override per fragment or dialog
 * type: most are empty, and the rest hand the instance to a private inject helper named for that
 * type. Objects come from SwitchingProvider, which stores a numeric id and, on each get call, runs
 * the factory or constructor that the id selects. A SwitchingProvider's id must match the type it
 * is declared to yield, because the cast in get is unchecked.
 */
package com.app.tlbx;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog;
import com.app.tlbx.ui.main.authentication.authenticationfragment.VerificationFragment;
import com.app.tlbx.ui.main.authentication.country.SelectCountryBottomSheetDialog;
import com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationBottomSheet;
import com.app.tlbx.ui.main.club.activecampaign.CampaignChanceAdapterProvider;
import com.app.tlbx.ui.main.club.activecampaign.CampaignRewardAdapterProvider;
import com.app.tlbx.ui.main.club.campaigns.ActiveCampaignAdapterProvider;
import com.app.tlbx.ui.main.club.campaigns.CampaignsFragment;
import com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryAdapterProvider;
import com.app.tlbx.ui.main.club.discounts.DiscountAdapterProvider;
import com.app.tlbx.ui.main.club.inactivecampaign.CampaignWinnerAdapterProvider;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignFragment;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignAdapterProvider;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsFragment;
import com.app.tlbx.ui.main.club.missions.MissionAdapterProvider;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsFragment;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryAdapterProvider;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryFragment;
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryAdapter;
import com.app.tlbx.ui.main.club.products.ProductsFragment;
import com.app.tlbx.ui.main.favorites.FavoriteToolsFragment;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageBottomSheetDialog;
import com.app.tlbx.ui.main.generalresult.ResultAdapterProvider;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog;
import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;
import com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsFragment;
import com.app.tlbx.ui.main.language.LanguageAdapter;
import com.app.tlbx.ui.main.language.LanguageAdapterFactory;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog;
import com.app.tlbx.ui.main.main.update.AppUpdateDialog;
import com.app.tlbx.ui.main.reviewapp.ReviewAppTransparentFragment;
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter;
import com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateFragment;
import com.app.tlbx.ui.tools.game.leader.ShaGameLeaderFragment;
import com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes.BarcodeGeneratorTypeAdapter;
import com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultFragment;
import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultBottomSheetDialog;
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment;
import com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapterProvider;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierFragment;
import com.app.tlbx.ui.tools.general.news.channels.NewsChannelsFragment;
import com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorAdapterFactory;
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureFragment;
import com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeFragment;
import com.app.tlbx.ui.tools.health.bodyfat.BodyFatFragment;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoDetailAdapterProvider;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter;
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListFragment;
import com.app.tlbx.ui.tools.health.drugstore.drugstore.DrugStoreFragment;
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListFragment;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatFragment;
import com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoDetailFragment;
import com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainer;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusFragment;
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;
import com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillFragment;
import com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillFragment;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviseradapter.BillBundleAdviserAdapter;
import com.app.tlbx.ui.tools.payment.bill.selectbilltype.SelectBillTypeBottomSheet;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.charge.chargebundleadviser.ChargeDraveTorFragment;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceAdapterProvider;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.OperatorAdapterFactory;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryAdapterProvider;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostAdapterFactory;
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointAdapterFactory;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallAdapterProvider;
import s7.BillDraveTorAdapterFactory;
import s7.FragmentHelper;
import s7.FragmentHelperFactory;

// Generated dependency-injection components: the component implementations and their builders.
public final class ToolboxComponent {

    /**
     * Fragment-level component created for the Fragment passed to its constructor. It sits beneath
     * an ActivityCImpl, which in turn sits under the activity-retained and singleton components.
     * Its constructor is private, so instances can only be created from inside ToolboxComponent.
     */
    private static final class FragmentCImpl extends FragmentComponent {
        /**
         * Provider fields for adapter types. Each is an lp.a_2 parameterized by the adapter class
         * it yields, from PointHistoryAdapter here down to OperatorAdapter at the end of the
         * group.
         */
        private lp.a_2<PointHistoryAdapter> pointHistoryAdapterProvider;
        private lp.a_2<ResultAdapter> resultAdapterProvider;
        private lp.a_2<LanguageAdapter> languageAdapterProvider;
        private lp.a_2<ChronometerRecordAdapter> chronometerRecordAdapterProvider;
        private lp.a_2<BarcodeGeneratorTypeAdapter> barcodeGeneratorTypeAdapterProvider;
        private lp.a_2<ShareFileAdapter> shareFileAdapterProvider;
        private lp.a_2<SystemMonitorAdapter> systemMonitorAdapterProvider;
        private lp.a_2<DrugInfoDetailAdapter> drugInfoDetailAdapterProvider;
        /**
         * Declared to yield a BillBundleAdviserAdapter even though its name uses the DraveTor
         * wording. SwitchingProvider case 19 produces an adapter through
         * BillDraveTorAdapterFactory using this component's FragmentHelper.
         */
        private lp.a_2<BillBundleAdviserAdapter> billDraveTorAdapterProvider;
        private lp.a_2<OperatorAdapter> operatorAdapterProvider;
        /**
         * Self-reference kept as a named field, so code that builds SwitchingProvider instances
         * can pass this component explicitly, in the same way it passes the parent components.
         */
        private final FragmentCImpl fragmentCImpl = this;
        /**
         * Parent components are final and assigned once in the constructor. SwitchingProvider
         * receives these same three references alongside this component.
         */
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Helper received at construction and kept for the component's lifetime. The same object
         * is also passed to initialize.
         */
        private final FragmentHelper fragmentHelper;

        /**
         * Member injection for ExchangeRateFragment has an empty body, so calling it sets nothing
         * on the fragment.
         */
        @Override
        public void inject(ExchangeRateFragment fragment) {}

        @Override
        public void inject(CalendarDialogFragment fragment) {}

        @Override
        public void inject(AddNewPhoneBillFragment fragment) {}

        @Override
        public void inject(FilesFragment fragment) {}

        /**
         * Unlike the empty overrides, this one forwards the dialog to a private helper named for
         * its type, so any setup this component does for the dialog happens in that helper.
         */
        @Override
        public void inject(BarcodeScannerBillResultBottomSheetDialog dialog) {
            injectBarcodeScannerBillResultBottomSheetDialog(dialog);
        }

        /**
         * Empty override: the short-video container receives nothing from this component.
         */
        @Override
        public void inject(ShortVideoContainer container) {}

        /**
         * Delegates to injectCampaignsFragment. This is one of 7 delegating overrides among the 22
         * inject methods shown here.
         */
        @Override
        public void inject(CampaignsFragment fragment) {
            injectCampaignsFragment(fragment);
        }

        /**
         * Empty override, so the action bottom sheet gets no members from this component.
         */
        @Override
        public void inject(DraveTorActionBottomSheetDialog dialog) {}


        @Override
        public void inject(ShortVideoDetailFragment fragment) {}

        @Override
        public void inject(NewsChannelsFragment fragment) {}

        /**
         * Forwards the charge fragment to its dedicated helper rather than leaving injection
         * empty.
         */
        @Override
        public void inject(ChargeDraveTorFragment fragment) {
            injectChargeDraveTorFragment(fragment);
        }

        @Override
        public void inject(AddNewServiceBillFragment fragment) {}

        /**
         * The single inactive campaign screen has its own helper, separate from the list screen
         * handled below.
         */
        @Override
        public void inject(InactiveCampaignFragment fragment) {
            injectInactiveCampaignFragment(fragment);
        }

        @Override
        public void inject(AppUpdateDialog dialog) {}

        /**
         * List counterpart of the override above; it is forwarded to a different helper,
         * injectInactiveCampaignsFragment.
         */
        @Override
        public void inject(InactiveCampaignsFragment fragment) {
            injectInactiveCampaignsFragment(fragment);
        }


        @Override
        public void inject(GeneralMessageBottomSheetDialog dialog) {}

        @Override
        public void inject(ToolbarOptionsBottomSheetDialog dialog) {}

        /**
         * PointHistoryFragment goes through injectPointHistoryFragment. The component also
         * declares a PointHistoryAdapter provider field.
         */
        @Override
        public void inject(PointHistoryFragment fragment) {
            injectPointHistoryFragment(fragment);
        }


        /**
         * Empty override: mission details receive nothing here.
         */
        @Override
        public void inject(MissionDetailsFragment fragment) {}

        @Override
        public void inject(SelectBillTypeBottomSheet sheet) {}


        /**
         * ResultBottomSheetDialog is forwarded to its helper. The component also declares a
         * ResultAdapter provider field.
         */
        @Override
        public void inject(ResultBottomSheetDialog dialog) {
            injectResultBottomSheetDialog(dialog);
        }


        /**
         * Last override in the group; like the other empty ones, it leaves the fragment unchanged.
         */
        @Override
        public void inject(MagnifierFragment fragment) {}

        /**
         * Assigns the parent components and the helper first, so every final field is already set
         * when initialize runs. The fragment argument is not stored in a field; it is only passed
         * on to initialize together with the same helper.
         */
        private FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityCImpl activityCImpl, FragmentHelper fragmentHelperParam, Fragment fragment) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityCImpl = activityCImpl;
            fragmentHelper = fragmentHelperParam;
            initialize(fragmentHelperParam, fragment);
        }

        /**
         * Provider that delays creating an object until get is called. One class serves every
         * binding by switching on id, so no separate provider class is needed per binding.
         */
        private static final class SwitchingProvider<T> implements lp.a_2<T> {
            private final SingletonComponentImpl singletonComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ActivityCImpl activityCImpl;
            private final FragmentCImpl fragmentCImpl;
            /**
             * Chooses the branch taken in get. It is fixed at construction and must match a case
             * in the switch, otherwise every get call on this provider throws.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            // Creates the binding selected by id.
            @Override
            public T get() {
                // The chosen factory runs again on each call, and nothing is cached here. For
                // example, a provider built with id 11 returns a fresh ChronometerRecordAdapter
                // from its constructor on every get.
                switch (id) {
                    case 0:
                        // The cast to T is unchecked because of erasure. An id paired with the
                        // wrong T still compiles and returns normally here, and only fails with
                        // ClassCastException where the caller uses the result.
                        return (T) CampaignChanceAdapterProvider.newInstance();
                    case 1:
                        return (T) CampaignRewardAdapterProvider.newInstance();
                    case 2:
                        return (T) ActiveCampaignAdapterProvider.newInstance();
                    case 3:
                        return (T) DiscountHistoryAdapterProvider.newInstance();
                    case 4:
                        return (T) DiscountAdapterProvider.newInstance();
                    case 5:
                        return (T) CampaignWinnerAdapterProvider.newInstance();
                    case 6:
                        return (T) InactiveCampaignAdapterProvider.newInstance();
                    case 7:
                        return (T) MissionAdapterProvider.newInstance();
                    case 8:
                        return (T) PointHistoryAdapterProvider.newInstance();
                    case 9:
                        return (T) ResultAdapterProvider.newInstance();
                    case 10:
                        return (T) LanguageAdapterFactory.newInstance();
                    case 11:
                        return (T) new ChronometerRecordAdapter();
                    case 12:
                        return (T) new BarcodeGeneratorTypeAdapter();
                    case 13:
                        return (T) ShareFileAdapterProvider.newInstance();
                    case 14:
                        return (T) SystemMonitorAdapterFactory.newInstance();
                    case 15:
                        return (T) DrugInfoDetailAdapterProvider.newInstance();
                    // Cases 19 and 21 are the only branches that read the held components. Both
                    // pass this provider's fragmentCImpl to FragmentCImpl.provideFragmentHelper
                    // and hand the result to a factory.
                    case 19:
                        return (T) BillDraveTorAdapterFactory.provide(FragmentCImpl.provideFragmentHelper(fragmentCImpl));
                    case 20:
                        return (T) OperatorAdapterFactory.newInstance();
                    case 21:
                        // Returns the FragmentHelperFactory result for this component, built from
                        // the same provideFragmentHelper call that case 19 uses.
                        return (T) FragmentHelperFactory.provide(FragmentCImpl.provideFragmentHelper(fragmentCImpl));
                    case 22:
                        return (T) GeneralInvoiceAdapterProvider.newInstance();
                    case 23:
                        return (T) TransactionHistoryAdapterProvider.newInstance();
                    case 24:
                        return (T) DrivingFineCostAdapterFactory.newInstance();
                    case 25:
                        return (T) DrivingLicenseNegativePointAdapterFactory.newInstance();
                    case 26:
                        return (T) EmergencyCallAdapterProvider.newInstance();
                    // Ids without a case, such as negative values, land here. AssertionError is an
                    // Error rather than an Exception, so catch blocks written for Exception do not
                    // intercept it.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }


}
