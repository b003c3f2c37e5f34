package com.app.tlbx;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.app.tlbx.ui.main.generalmessage.GeneralMessageComponent;
import com.app.tlbx.ui.main.favorites.FavoriteToolsFragmentComponent;
import com.app.tlbx.ui.tools.financial.percentage.PercentageFragmentComponent;
import com.app.tlbx.ui.tools.financial.taxesanddiscounts.TaxesAndDiscountsInjector;
import com.app.tlbx.ui.main.language.LanguageBottomSheetDialogComponent;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialogInjector;
import com.app.tlbx.ui.main.main.update.AppUpdateDialogInjector;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFragmentInjector;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialogInjector;
import com.app.tlbx.ui.main.timepicker.TimePickerBottomSheetDialogComponent;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogInjector;
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragmentInjector;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewGeneratedInjector;

// Hilt component for fragments and dialogs: gathers the injector interface of each screen.
// (The injectors of screens not yet in the build stay in ToolboxScreenBase.1.java.)
public abstract class ToolboxScreenBase implements GeneralMessageComponent,
    ToolbarOptionsBottomSheetDialogInjector,
    AppUpdateDialogInjector,
    MenuBuilderFragmentInjector,
    LanguageBottomSheetDialogComponent,
    FavoriteToolsFragmentComponent,
    com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragmentInjector,
    PercentageFragmentComponent,
    TaxesAndDiscountsInjector,
    com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionFragment_GeneratedInjector,
    com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceFragmentComponent,
    com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostInjector,
    com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointInjector,
    com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragmentComponent,
    com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostFragmentInjector,
    com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateFragmentComponent,
    com.app.tlbx.ui.tools.financial.loancalculations.LoanCalculationsFragmentInjector,
    OneTimeMessageBottomSheetDialogInjector,
    TimePickerBottomSheetDialogComponent,
    ResultBottomSheetDialogInjector,
    CalendarDialogFragmentInjector,
    com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionComponent,
    com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalInjector,
    com.app.tlbx.ui.tools.financial.interest.InterestFragmentInjector,
    GeneralWebViewGeneratedInjector,
    com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragmentComponent,
    com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetDialogInjector,
    com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeFragmentInjector,
    com.app.tlbx.ui.tools.health.bodyfat.BodyFatFragmentInjector,
    com.app.tlbx.ui.tools.health.bodywater.BodyWaterFragmentInjector,
    com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningFragmentInjector,
    com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionFragmentInjector,
    com.app.tlbx.ui.tools.health.fatconsumption.FatConsumptionFragmentComponent,
    com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatFragmentComponent,
    com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficFragmentComponent,
    com.app.tlbx.ui.main.authentication.LoginBottomSheetListener,
    com.app.tlbx.ui.main.authentication.VerificationBottomSheetListener,
    com.app.tlbx.ui.main.authentication.loginconfirmation.LoginToolsConfirmationInjector,
    com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentInjector,
    com.app.tlbx.ui.main.authentication.authenticationfragment.VerificationFragmentInjector,
    com.app.tlbx.ui.tools.health.drugstore.drugstore.DrugStoreFragmentComponent,
    com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListFragmentInjector,
    com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListFragmentInjector,
    com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragmentInjector,
    com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultComponent,
    com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailComponent,
    com.app.tlbx.ui.main.club.club.ClubFragmentInjector,
    com.app.tlbx.ui.main.club.campaigns.CampaignsFragmentComponent,
    com.app.tlbx.ui.main.club.discounts.DiscountsFragmentInjector,
    com.app.tlbx.ui.main.club.missions.MissionFragmentComponent,
    com.app.tlbx.ui.main.club.myclub.MyClubFragmentInjector,
    com.app.tlbx.ui.main.club.buydiscount.BuyDiscountDialogComponent,
    com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultDialogInjector,
    com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragmentInjector,
    com.app.tlbx.ui.main.club.pointhistory.PointHistoryFragmentInjector,
    com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignFragmentComponent,
    com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetComponent,
    com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetComponent,
    com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsFragmentComponent,
    com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignFragmentInjector,
    com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsFragmentInjector,
    com.app.tlbx.ui.main.club.missions.missiondetail.MissionRewardSheetInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
