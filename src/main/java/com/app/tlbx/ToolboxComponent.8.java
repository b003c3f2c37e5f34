/*
 * Wires view-model dependencies: ViewModelComponentImpl keeps one provider field per screen view
 * model and builds the use cases and data providers that those view models need.
 * initializeProviders fills the provider fields with SwitchingProvider objects that share the same
 * three component references and differ only by an integer index, so no view model itself is
 * constructed in that method. The private create methods call new around repositories fetched
 * through static SingletonComponentImpl accessors, each passing the stored singletonComponent. The
 * static provide methods take a component instance and forward to its matching create method. The
 * provider fields stay null until initializeProviders has run, so it has to be called before any
 * of them is read.
 */
package com.app.tlbx;

import androidx.lifecycle.SavedStateHandle;
import app.provider.AddNoteUseCase;
import app.provider.AuthenticationStatusProvider;
import app.provider.BoardVideosPagingProvider;
import app.provider.DraveTorItemsProvider;
import app.provider.CalendarEventSaver;
import app.provider.CalendarEventsByDateRangeProvider;
import app.provider.CalendarEventsForDateProvider;
import app.provider.CampaignListProvider;
import app.provider.CampaignParticipationProvider;
import app.provider.CampaignProvider;
import app.provider.ChangeLanguageUseCase;
import app.provider.ContactShortcutsProvider;
import app.provider.ConvertUnitUseCase;
import app.provider.DepositCalculationProvider;
import app.provider.DiscountHistoryPagingProvider;
import app.provider.DiscountPagingProvider;
import app.provider.DiscountPurchaseProvider;
import app.provider.GetDraveTorUseCase;
import app.provider.GetPointSummaryUseCase;
import app.provider.MortgageRentCostProvider;
import app.provider.NotaryOfficeCostProvider;
import app.provider.ObserveNotebooksUseCase;
import app.provider.SaveCalendarEventUseCase;
import app.provider.UpdateCalendarEventUseCase;
import app.provider.UserDataCleaner;
import com.app.tlbx.domain.usecase.AddToFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetChargeOperatorsUseCase;
import com.app.tlbx.domain.usecase.NewsPostBookmarkUseCase;
import com.app.tlbx.domain.usecase.NewsPostReactionUseCase;
import com.app.tlbx.domain.usecase.VerifyProviderTokenUseCase;
import com.app.tlbx.domain.usecase.VerifyUseCase;
import com.app.tlbx.ui.main.authentication.VerificationViewModel;
import com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel;
import com.app.tlbx.ui.main.club.missions.MissionViewModel;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel;
import com.app.tlbx.ui.main.club.myclub.MyClubViewModel;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;
import com.app.tlbx.ui.main.club.products.ProductsViewModel;
import com.app.tlbx.ui.main.language.SelectLanguageViewModel;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.main.NavigationViewModel;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel;
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MenuBuilderFavoriteWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.MissionWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.viewmodel.SwiperWidgetViewModel;
import com.app.tlbx.ui.main.message.MessageViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.setting.SettingViewModel;
import com.app.tlbx.ui.main.profile.setting.VpnViewModel;
import com.app.tlbx.ui.main.shareapp.ShareAppViewModel;
import com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel;
import com.app.tlbx.ui.main.taptarget.TapTargetViewModel;
import com.app.tlbx.ui.main.timepicker.TimePickerViewModel;
import com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel;
import com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel;
import com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel;
import com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel;
import com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel;
import com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel;
import com.app.tlbx.ui.tools.game.ShaGameViewModel;
import com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel;
import com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel;
import com.app.tlbx.ui.tools.game.league.ShaLeagueViewModel;
import com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel;
import com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel;
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel;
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
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel;
import com.app.tlbx.ui.tools.health.sighttest.SightTestViewModel;
import com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel;
import com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel;
import com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModel;
import com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModel;
import com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModel;
import com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;

/**
 * Final holder for the nested component type; because that nested class is private, only code
 * inside ToolboxComponent can create or reach it.
 */
public final class ToolboxComponent {

    /**
     * Static nested class, so an instance needs no enclosing ToolboxComponent and reaches app-wide
     * state only through its singletonComponent reference. It extends ToolboxViewModelFactoryBase
     * and adds two things: the per-view-model provider fields, and factory methods that turn
     * repositories into use cases and providers.
     */
    private static final class ViewModelComponentImpl extends ToolboxViewModelFactoryBase {
        /**
         * The provider fields are typed lp.a_2 with the view model class as type argument. They
         * are non-final so that initializeProviders can assign them after construction. Java
         * leaves them null until then, so reading one before initialization yields null rather
         * than a provider.
         */
        private lp.a_2<NoteSettingViewModel> noteSettingViewModelProvider;
        private lp.a_2<NotebookViewModel> notebookViewModelProvider;
        private lp.a_2<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private lp.a_2<NumberConverterViewModel> numberConverterViewModelProvider;
        private lp.a_2<OghatViewModel> oghatViewModelProvider;
        private lp.a_2<VerificationViewModel> verificationViewModelProvider;
        private lp.a_2<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;
        private lp.a_2<RalnoNorViewModel> ralnoNorViewModelProvider;
        private lp.a_2<PermissionViewModel> permissionViewModelProvider;
        private lp.a_2<VpnViewModel> vpnViewModelProvider;
        /**
         * Holds a provider like its neighbours, not a PlayerViewModel instance;
         * initializeProviders gives it index 133.
         */
        private lp.a_2<PlayerViewModel> playerViewModel;
        private lp.a_2<WalletViewModel> walletViewModelProvider;
        private lp.a_2<PointHistoryViewModel> pointHistoryViewModelProvider;
        private lp.a_2<WeightControlViewModel> weightControlViewModelProvider;
        private lp.a_2<PredictionViewModel> predictionViewModelProvider;
        private lp.a_2<WhatsAppStatusDownloaderViewModel> whatsAppStatusDownloaderViewModelProvider;
        private lp.a_2<ProductsViewModel> productsViewModelProvider;
        private lp.a_2<RemoveAdsViewModel> removeAdsViewModelProvider;
        private lp.a_2<RentMortgageConversionViewModel> rentMortgageConversionViewModelProvider;
        private lp.a_2<ReturnOfCapitalViewModel> returnOfCapitalViewModelProvider;
        private lp.a_2<SelectCountryViewModel> selectCountryViewModelProvider;
        private lp.a_2<SelectLanguageViewModel> selectLanguageViewModelProvider;
        private lp.a_2<SelectProductDiscountViewModel> selectProductDiscountViewModelProvider;
        private lp.a_2<SettingViewModel> settingViewModelProvider;
        private lp.a_2<ShaCommentViewModel> shaCommentViewModelProvider;
        private lp.a_2<ShaGameInfiniteViewModel> shaGameInfiniteViewModelProvider;
        private lp.a_2<ShaGameLeaderViewModel> shaGameLeaderViewModelProvider;
        private lp.a_2<ShaGameViewModel> shaGameViewModelProvider;
        private lp.a_2<ShaGameWinnerViewModel> shaGameWinnerViewModelProvider;
        private lp.a_2<ShaLeagueViewModel> shaLeagueViewModelProvider;
        private lp.a_2<MainViewModel> mainViewModelProvider;
        private lp.a_2<ShareAppViewModel> shareAppViewModelProvider;
        /**
         * Holds a provider, not a MatchViewModel instance; initializeProviders gives it index 101.
         */
        private lp.a_2<MatchViewModel> matchViewModel;
        private lp.a_2<ShareFileBottomSheetDialogViewModel> shareFileBottomSheetDialogViewModelProvider;
        private lp.a_2<MeasurementViewModel> measurementViewModel;
        private lp.a_2<ShopWidgetViewModel> shopWidgetViewModelProvider;
        private lp.a_2<MedicalGroupListViewModel> medicalGroupListViewModelProvider;
        private lp.a_2<ShortVideoContainerViewModel> shortVideoContainerViewModelProvider;
        private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModel;
        private lp.a_2<MenuBuilderClickViewModel> menuBuilderClickViewModelProvider;
        private lp.a_2<ShortVideoViewModel> shortVideoViewModelProvider;
        private lp.a_2<MenuBuilderFavoriteWidgetViewModel> menuBuilderFavoriteWidgetViewModelProvider;
        private lp.a_2<ShowWhatsAppStatusViewModel> showWhatsAppStatusViewModelProvider;
        private lp.a_2<MenuBuilderSearchItemViewModel> menuBuilderSearchItemViewModelProvider;
        private lp.a_2<SightTestViewModel> sightTestViewModelProvider;
        private lp.a_2<MenuBuilderViewModel> menuBuilderViewModelProvider;
        private lp.a_2<SpeedometerViewModel> speedometerViewModelProvider;
        private lp.a_2<MessageViewModel> messageViewModelProvider;
        private lp.a_2<SubmitPredictionViewModel> submitPredictionViewModelProvider;
        private lp.a_2<MirrorViewModel> mirrorViewModelProvider;
        private lp.a_2<SwiperWidgetViewModel> swiperWidgetViewModelProvider;
        private lp.a_2<MissionDetailsViewModel> missionDetailsViewModelProvider;
        private lp.a_2<SystemMonitorViewModel> systemMonitorViewModelProvider;
        private lp.a_2<MissionViewModel> missionViewModelProvider;
        private lp.a_2<TapTargetViewModel> tapTargetViewModelProvider;
        private lp.a_2<MissionWidgetViewModel> missionWidgetViewModelProvider;
        private lp.a_2<TimeIntervalDateBaseViewModel> timeIntervalDateBaseViewModelProvider;
        private lp.a_2<MoneyTransferViewModel> moneyTransferViewModel;
        private lp.a_2<TimeIntervalDayBaseViewModel> timeIntervalDayBaseViewModelProvider;
        private lp.a_2<MusicTrimmerViewModel> musicTrimmerViewModelProvider;
        private lp.a_2<TimePickerViewModel> timePickerViewModelProvider;
        private lp.a_2<MyClubViewModel> myClubViewModel;
        private lp.a_2<TimeScheduleViewModel> timeScheduleViewModelProvider;
        private lp.a_2<NavigationViewModel> navigationViewModelProvider;
        private lp.a_2<TmkCastViewModel> tmkCastViewModelProvider;
        private lp.a_2<NewsChannelViewModel> newsChannelViewModelProvider;
        private lp.a_2<TmkDetailViewModel> tmkDetailViewModelProvider;
        private lp.a_2<NewsChannelsViewModel> newsChannelsViewModel;
        private lp.a_2<TmkHistoryViewModel> tmkHistoryViewModelProvider;
        private lp.a_2<NewsPostViewModel> newsPostViewModel;
        private lp.a_2<TmkInfiniteViewModel> tmkInfiniteViewModelProvider;
        private lp.a_2<NewsViewModel> newsViewModelProvider;
        /**
         * Stores this in a final field. initializeProviders passes it as the third
         * SwitchingProvider argument, so each provider keeps a reference back to the component
         * that created it.
         */
        private final ViewModelComponentImpl self = this;
        /**
         * Every private create method in this class reads this reference to reach repositories
         * through the static SingletonComponentImpl accessors. Being final, it must be assigned
         * exactly once during construction and cannot be swapped afterwards.
         */
        private final SingletonComponentImpl singletonComponent;

        /**
         * Static entry point that forwards to the given component's
         * createSaveCalendarEventUseCase. Nothing is cached here, so each call returns whatever
         * that method returns, and a null impl throws NullPointerException.
         * createCalendarEventSaver and createUpdateCalendarEventUseCase below also work through
         * the calendar events repository accessor.
         */
        static SaveCalendarEventUseCase provideSaveCalendarEventUseCase(ViewModelComponentImpl impl) {
            return impl.createSaveCalendarEventUseCase();
        }

        // Each view model provider is a switching provider keyed by the view model's index.
        private void initializeProviders(SavedStateHandle handle, xl.c viewModelLifecycle) {
            // Every assignment passes the same three references: singletonComponent,
            // activityRetainedComponent and self. The integer is therefore the only thing that
            // tells one provider from another; for example, mainViewModelProvider gets 100 and
            // matchViewModel gets 101.
            mainViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 100);
            matchViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 101);
            this.measurementViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 102);
            medicalGroupListViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 103);
            menuBuilderClickViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 104);
            menuBuilderFavoriteWidgetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 105);
            menuBuilderSearchItemViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 106);
            menuBuilderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 107);
            messageViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 108);
            mirrorViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 109);
            missionDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 110);
            missionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 111);
            missionWidgetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 112);
            // moneyTransferViewModel is another field without the Provider suffix, and it still
            // receives a SwitchingProvider, here with index 113.
            moneyTransferViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 113);
            musicTrimmerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 114);
            myClubViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 115);
            navigationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 116);
            newsChannelViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 117);
            newsChannelsViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 118);
            newsPostViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 119);
            newsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 120);
            newsWidgetProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 121);
            notaryOfficeConveyanceCostProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 122);
            noteActivityProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 123);
            noteAddFolderViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 124);
            noteFolderViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 125);
            noteSettingViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 126);
            notebookViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 127);
            notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 128);
            numberConverterViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 129);
            oghatViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 130);
            oneTimeMessageViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 131);
            permissionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 132);
            playerViewModel = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 133);
            pointHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 134);
            predictionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 135);
            productsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 136);
            removeAdsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 137);
            rentMortgageConversionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 138);
            returnOfCapitalViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 139);
            // The numbers are fixed per provider rather than taken from a running counter.
            // selectCountryViewModelProvider takes 141 directly after
            // returnOfCapitalViewModelProvider's 139, so an edit must keep each exact number
            // instead of renumbering the lines in sequence.
            selectCountryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 141);
            selectLanguageViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 142);
            selectProductDiscountViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 143);
            // Likewise, settingViewModelProvider takes 145 after
            // selectProductDiscountViewModelProvider's 143. Across this method no number is
            // assigned twice, and every value used lies between 100 and 187.
            settingViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 145);
            shaCommentViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 146);
            shaGameInfiniteViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 147);
            shaGameLeaderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 148);
            shaGameViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 149);
            shaGameWinnerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 150);
            shaLeagueViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 151);
            shareAppViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 152);
            shareFileBottomSheetDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 153);
            shopWidgetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 154);
            shortVideoContainerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 155);
            shortVideoViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 156);
            showWhatsAppStatusViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 157);
            sightTestViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 158);
            speedometerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 159);
            submitPredictionViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 160);
            swiperWidgetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 161);
            systemMonitorViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 162);
            tapTargetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 163);
            timeIntervalDateBaseViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 164);
            timeIntervalDayBaseViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 165);
            timePickerViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 166);
            timeScheduleViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 167);
            tmkCastViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 168);
            tmkDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 169);
            tmkHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 170);
            tmkInfiniteViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 171);
            tmkSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 172);
            tmkWidgetViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 173);
            toolbarOptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 174);
            transactionDetailProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 175);
            transactionHistoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 176);
            unitConverterProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 177);
            // verificationViewModelProvider takes 182 after unitConverterProvider's 177, and the
            // remaining assignments continue from 183 up to 187 for
            // whatsAppStatusDownloaderViewModelProvider.
            verificationViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 182);
            ralnoNorViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 183);
            vpnViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 184);
            walletViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 185);
            weightControlViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 186);
            whatsAppStatusDownloaderViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, self, 187);
        }

        /**
         * Static forwarder to createBoardVideosPagingProvider on the passed component. Like the
         * other static provide methods here, it keeps no state of its own, so the caller decides
         * which component instance supplies the dependencies.
         */
        static BoardVideosPagingProvider provideBoardVideosPagingProvider(ViewModelComponentImpl impl) {
            return impl.createBoardVideosPagingProvider();
        }

        /**
         * Returns impl.createGetPointSummaryUseCase() unchanged; a null impl throws
         * NullPointerException before anything is built.
         */
        static GetPointSummaryUseCase provideGetPointSummaryUseCase(ViewModelComponentImpl impl) {
            return impl.createGetPointSummaryUseCase();
        }

        /**
         * Builds a fresh CalendarEventSaver on each call, since new runs every time and nothing is
         * stored in a field. Its repository comes from getCalendarEventsRepository, the same
         * accessor createUpdateCalendarEventUseCase uses, so saving and updating depend on that
         * one accessor. Like every private create method here, it is reachable only from code
         * inside ToolboxComponent.
         */
        private CalendarEventSaver createCalendarEventSaver() {
            return new CalendarEventSaver(SingletonComponentImpl.getCalendarEventsRepository(singletonComponent));
        }

        /**
         * Static access to a new DraveTorItemsProvider built by the component passed in.
         */
        static DraveTorItemsProvider provideDraveTorItemsProvider(ViewModelComponentImpl impl) {
            // The result is exactly what impl.createDraveTorItemsProvider returns, with no
            // wrapping or caching at this level.
            return impl.createDraveTorItemsProvider();
        }

        /**
         * Forwards to impl.createChangeLanguageUseCase; impl must be non-null.
         */
        static ChangeLanguageUseCase provideChangeLanguageUseCase(ViewModelComponentImpl impl) {
            return impl.createChangeLanguageUseCase();
        }

        /**
         * Creates a new DepositCalculationProvider per call over the repository from
         * getDallaVelRepository. createMortgageRentCostProvider wraps the result of the same
         * accessor, so changing what that accessor returns affects both financial providers.
         */
        private DepositCalculationProvider createDepositCalculationProvider() {
            return new DepositCalculationProvider(SingletonComponentImpl.getDallaVelRepository(singletonComponent));
        }

        /**
         * Forwards to impl.createCalendarEventsByDateRangeProvider and returns its value
         * unchanged.
         */
        static CalendarEventsByDateRangeProvider provideCalendarEventsByDateRangeProvider(ViewModelComponentImpl impl) {
            return impl.createCalendarEventsByDateRangeProvider();
        }

        /**
         * Each call returns a separate AuthenticationStatusProvider. The repository accessor here
         * is SingletonComponentImpl.authenticationRepository, which has no get prefix, so that is
         * the exact name to search for when tracing it.
         */
        private AuthenticationStatusProvider createAuthenticationStatusProvider() {
            return new AuthenticationStatusProvider(SingletonComponentImpl.authenticationRepository(singletonComponent));
        }

        /**
         * Returns impl.createVerifyProviderTokenUseCase() unchanged. Callers reach it under this
         * shorter name, not under a name ending in UseCase like the method it forwards to.
         */
        static VerifyProviderTokenUseCase provideVerifyProviderToken(ViewModelComponentImpl impl) {
            return impl.createVerifyProviderTokenUseCase();
        }

        /**
         * UserDataCleaner receives three repositories in a fixed order: notebook, then profile,
         * then health profile. That order has to match its constructor's parameters.
         * notebookRepository is the same accessor that createAddNoteUseCase and
         * createObserveNotebooksUseCase use.
         */
        private UserDataCleaner createUserDataCleaner() {
            return new UserDataCleaner(
                    SingletonComponentImpl.notebookRepository(singletonComponent),
                    SingletonComponentImpl.getProfileRepository(singletonComponent),
                    SingletonComponentImpl.getHealthProfileRepository(singletonComponent));
        }

        /**
         * Forwards to impl.createCampaignProvider. createCampaignParticipationProvider below is
         * instead built directly from getCampaignsRepository, with no static wrapper.
         */
        static CampaignProvider provideCampaignProvider(ViewModelComponentImpl impl) {
            return impl.createCampaignProvider();
        }

        /**
         * Forwards to impl.createVerifyUseCase. This is a separate path from
         * provideVerifyProviderToken, which calls createVerifyProviderTokenUseCase instead.
         */
        static VerifyUseCase provideVerifyUseCase(ViewModelComponentImpl impl) {
            return impl.createVerifyUseCase();
        }

        /**
         * Shares the notebookRepository accessor with createObserveNotebooksUseCase and
         * createUserDataCleaner; a new AddNoteUseCase is made on every call.
         */
        private AddNoteUseCase createAddNoteUseCase() {
            return new AddNoteUseCase(SingletonComponentImpl.notebookRepository(singletonComponent));
        }

        /**
         * Forwards to impl.createCampaignListProvider with no caching here.
         */
        static CampaignListProvider provideCampaignListProvider(ViewModelComponentImpl impl) {
            return impl.createCampaignListProvider();
        }

        /**
         * The method is named provideChargeOperators even though it returns a
         * GetChargeOperatorsUseCase from createGetChargeOperatorsUseCase, so lookups must use this
         * exact name.
         */
        static GetChargeOperatorsUseCase provideChargeOperators(ViewModelComponentImpl impl) {
            return impl.createGetChargeOperatorsUseCase();
        }

        /**
         * This method and createNewsPostReactionUseCase each return a new instance per call, but
         * both are built from newsRepository. Bookmark and reaction operations therefore depend on
         * the same accessor.
         */
        private NewsPostBookmarkUseCase createNewsPostBookmarkUseCase() {
            return new NewsPostBookmarkUseCase(SingletonComponentImpl.newsRepository(singletonComponent));
        }

        /**
         * AddToFavoriteToolsUseCase takes two repositories: the favorite tools repository first,
         * then the app repository. The argument order has to follow the constructor's parameters.
         */
        private AddToFavoriteToolsUseCase createAddToFavoriteToolsUseCase() {
            return new AddToFavoriteToolsUseCase(
                    SingletonComponentImpl.getFavoriteToolsRepository(singletonComponent),
                    SingletonComponentImpl.getAppRepository(singletonComponent));
        }

        /**
         * Built the same way as createNewsPostBookmarkUseCase over newsRepository; only the use
         * case class differs.
         */
        private NewsPostReactionUseCase createNewsPostReactionUseCase() {
            return new NewsPostReactionUseCase(SingletonComponentImpl.newsRepository(singletonComponent));
        }

        /**
         * Returns a new ConvertUnitUseCase per call, wrapping the repository from
         * unitConverterRepository.
         */
        private ConvertUnitUseCase createConvertUnitUseCase() {
            return new ConvertUnitUseCase(SingletonComponentImpl.unitConverterRepository(singletonComponent));
        }

        /**
         * Uses the same notebookRepository accessor that createAddNoteUseCase and
         * createUserDataCleaner also call, and makes a new ObserveNotebooksUseCase each time.
         */
        private ObserveNotebooksUseCase createObserveNotebooksUseCase() {
            return new ObserveNotebooksUseCase(SingletonComponentImpl.notebookRepository(singletonComponent));
        }

        /**
         * Forwards to impl.createContactShortcutsProvider and returns its result unchanged.
         */
        static ContactShortcutsProvider provideContactShortcutsProvider(ViewModelComponentImpl impl) {
            return impl.createContactShortcutsProvider();
        }

        /**
         * A new CampaignParticipationProvider per call over getCampaignsRepository.
         * provideCampaignProvider and provideCampaignListProvider are the static paths to the
         * other campaign objects.
         */
        private CampaignParticipationProvider createCampaignParticipationProvider() {
            return new CampaignParticipationProvider(SingletonComponentImpl.getCampaignsRepository(singletonComponent));
        }

        /**
         * Forwards to impl.createCalendarEventsForDateProvider; a null impl throws
         * NullPointerException.
         */
        static CalendarEventsForDateProvider provideCalendarEventsForDateProvider(ViewModelComponentImpl impl) {
            return impl.createCalendarEventsForDateProvider();
        }

        /**
         * Builds the bundle adviser use case over the bundle adviser repository.
         * provideDraveTorItemsProvider supplies the item list separately.
         */
        private GetDraveTorUseCase createGetDraveTorUseCase() {
            return new GetDraveTorUseCase(SingletonComponentImpl.draveTorRepository(singletonComponent));
        }

        /**
         * Makes a new DiscountPurchaseProvider over getDiscountsRepository. The discount paging
         * providers are reached through provideDiscountPagingProvider and
         * provideDiscountHistoryPagingProvider instead.
         */
        private DiscountPurchaseProvider createDiscountPurchaseProvider() {
            return new DiscountPurchaseProvider(SingletonComponentImpl.getDiscountsRepository(singletonComponent));
        }

        /**
         * Returns impl.createDiscountHistoryPagingProvider() unchanged.
         */
        static DiscountHistoryPagingProvider provideDiscountHistoryPagingProvider(ViewModelComponentImpl impl) {
            return impl.createDiscountHistoryPagingProvider();
        }

        /**
         * Pairs with createCalendarEventSaver, since both use getCalendarEventsRepository.
         * provideSaveCalendarEventUseCase gives a third calendar path through
         * createSaveCalendarEventUseCase.
         */
        private UpdateCalendarEventUseCase createUpdateCalendarEventUseCase() {
            return new UpdateCalendarEventUseCase(SingletonComponentImpl.getCalendarEventsRepository(singletonComponent));
        }

        /**
         * Shares getDallaVelRepository with createDepositCalculationProvider, and builds a new
         * MortgageRentCostProvider on every call.
         */
        private MortgageRentCostProvider createMortgageRentCostProvider() {
            return new MortgageRentCostProvider(SingletonComponentImpl.getDallaVelRepository(singletonComponent));
        }

        /**
         * Follows the same pattern as the other static forwarders: no caching, the result comes
         * from impl.createDiscountPagingProvider, and a null impl throws NullPointerException.
         */
        static DiscountPagingProvider provideDiscountPagingProvider(ViewModelComponentImpl impl) {
            return impl.createDiscountPagingProvider();
        }
    }
}
