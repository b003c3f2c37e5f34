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
    OneTimeMessageBottomSheetDialogInjector,
    TimePickerBottomSheetDialogComponent,
    ResultBottomSheetDialogInjector,
    CalendarDialogFragmentInjector,
    com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionComponent,
    com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalInjector,
    com.app.tlbx.ui.tools.financial.interest.InterestFragmentInjector,
    GeneralWebViewGeneratedInjector,
    com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficFragmentComponent,
    com.app.tlbx.ui.tools.map.compass.CompassFragmentComponent,
    com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeSubcategoryFragmentInjector,
    com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationFragmentInjector,
    com.app.tlbx.ui.tools.map.urbantransport.main.SeldaNexComponent,
    com.app.tlbx.ui.tools.map.urbantransport.map.MapFragmentInjector,
    com.app.tlbx.ui.tools.map.urbantransport.routing.RoutingFragmentInjector,
    com.app.tlbx.ui.tools.map.urbantransport.routingresult.RoutingResultFragmentInjector,
    com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectSeldaNexCityInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
