package com.app.tlbx;

import com.app.tlbx.ui.main.profile.profile.UserProfileFragmentInjector;

// Hilt component for fragments and dialogs: gathers the injector interface of each screen.
public abstract class ToolboxScreenBase implements
    com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogInjector,
    com.app.tlbx.ui.main.message.MessageBottomSheetDialogInjector, com.app.tlbx.ui.main.permission.PermissionBottomSheetDialogInjector,
    UserProfileFragmentInjector,
    com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceBottomSheetDialogComponent,
    com.app.tlbx.ui.tools.financial.goldprice.GoldPriceDetailsSheetCallback,
    com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragmentInjector,
    com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewGeneratedInjector,
    com.app.tlbx.ui.tools.general.news.channel.NewsChannelFragmentListener,
    com.app.tlbx.ui.tools.general.news.channels.NewsChannelsFragmentInjector,
    com.app.tlbx.ui.tools.health.weightcontrol.WeightControlFragmentInjector,
    com.app.tlbx.ui.tools.multimedia.tmk.cast.TmkCastFragmentInjector, com.app.tlbx.ui.tools.multimedia.tmk.genre.TmkGenreFragmentInjector,
    com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteFragmentInjector,
    com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorFragmentInjector, com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerFragmentComponent,
    com.app.tlbx.ui.tools.payment.charge.chargebundleadviser.ChargeDraveTorComponent,
    com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountDialogComponent,
    com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetDialogComponent,
    com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.DraveTorFragmentInjector,
    components.FragmentEntryPoint, viewmodels.ViewModelFactoryWrapper.FragmentEntry,
    hilt.GeneratedComponentManager {
}
