/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views. Two
 * static tables are filled once, when the class is initialized. layoutIds turns a resource id into
 * a local number from 1 to 84, and layoutTags turns a root view's tag string back into a resource
 * id. getDataBinder looks up the resource id, requires the root view to carry a tag, and passes
 * the local number to one of two switch methods in blocks of 50; each switch case checks the tag
 * against one exact string before it builds the binding. Unknown layouts produce null or 0, and
 * collectDependencies supplies further mappers that can answer for them.
 */
package com.renviria.toolbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviria.toolbox.d.ActivitySamanSdkPaymentSolutionBinding;
import com.renviria.toolbox.d.DialogWithTwoParamsAndTwoButtonsBinding;
import com.renviria.toolbox.d.FragmentHousePhoneBillBinding;
import com.renviria.toolbox.d.FragmentSelectInternetPackageBinding;
import com.renviria.toolbox.d.ListItemDraviRexSubBoardBinding;
import com.renviria.toolbox.d.ListItemVideoMediaBinding;
import com.renviria.toolbox.d.NewFragmentDistanceBetweenCitiesSearchBinding;
import com.renviria.toolbox.d.FragmentBaseConfirmBinding;
import com.renviria.toolbox.d.FragmentLanguageChooserBinding;
import com.renviria.toolbox.d.FragmentTrafficBillsBinding;
import com.renviria.toolbox.d.ListItemDraviRexSubBoardSectionBinding;
import com.renviria.toolbox.d.ListItemVideoSubBoardBinding;
import com.renviria.toolbox.d.NewFragmentDistanceBetweenCitiesSearchItemBinding;
import com.renviria.toolbox.d.ActivityTransactionResultBinding;
import com.renviria.toolbox.d.FragmentBillManagementBinding;
import com.renviria.toolbox.d.FragmentMetroBinding;
import com.renviria.toolbox.d.FragmentTrafficListToShowBinding;
import com.renviria.toolbox.d.ListItemGeneralBrtBinding;
import com.renviria.toolbox.d.ListItemVideoSubBoardSectionBinding;
import com.renviria.toolbox.d.NewNavigationAroundMeActivityBinding;
import com.renviria.toolbox.d.ActivityRalnoNorMediaBinding;
import com.renviria.toolbox.d.FragmentBrtBinding;
import com.renviria.toolbox.d.FragmentMetroMapBinding;
import com.renviria.toolbox.d.FragmentTransactionHistoryBinding;
import com.renviria.toolbox.d.ListItemGeneralMetroBinding;
import com.renviria.toolbox.d.ListItemWinnerBinding;
import com.renviria.toolbox.d.NewNavigationDistanceBetweenCitiesActivityBinding;
import com.renviria.toolbox.d.AudiofileSaveBinding;
import com.renviria.toolbox.d.FragmentBrtMapBinding2;
import com.renviria.toolbox.d.FragmentMetroRoutingBinding;
import com.renviria.toolbox.d.FragmentVerifyCodeBinding;
import com.renviria.toolbox.d.ListItemLoadingBinding;
import com.renviria.toolbox.d.NavigationHeaderBinding;
import com.renviria.toolbox.d.NewToolbarBinding;
import com.renviria.toolbox.d.BarcodeResultActivityBinding;
import com.renviria.toolbox.d.FragmentBrtRoutingBinding2;
import com.renviria.toolbox.d.FragmentMetroRoutingResultBinding;
import com.renviria.toolbox.d.FragmentRalnoNorBoardBinding;
import com.renviria.toolbox.d.ListItemMediaTagBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeCategoryBinding;
import com.renviria.toolbox.d.ToolbarLayoutBinding;
import com.renviria.toolbox.d.BottomSheetDialogSelectBrtCityBinding;
import com.renviria.toolbox.d.FragmentBrtRoutingResultBinding;
import com.renviria.toolbox.d.FragmentMobileChargeBinding;
import com.renviria.toolbox.d.ItemOghatCityBinding;
import com.renviria.toolbox.d.ListItemMetroCityBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeCategoryItemBinding;
import com.renviria.toolbox.d.BottomSheetDialogSelectMetroCityBinding;
import com.renviria.toolbox.d.FragmentCampaignBinding;
import com.renviria.toolbox.d.FragmentMobileInternetChargeBinding;
import com.renviria.toolbox.d.ItemRowTopHeaderWithImageBinding;
import com.renviria.toolbox.d.ListItemMetroMainItemBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeResultBinding;
import com.renviria.toolbox.d.DialogAlertBinding;
import com.renviria.toolbox.d.FragmentCampaignListBinding;
import com.renviria.toolbox.d.FragmentMobilesBillsBinding;
import com.renviria.toolbox.d.ItemSimpleRowViewModelBinding;
import com.renviria.toolbox.d.ListItemNewsBannerBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeResultItemBinding;
import com.renviria.toolbox.d.DialogBottomSheetOghatCitiesBinding;
import com.renviria.toolbox.d.FragmentDraviRexBoardBinding;
import com.renviria.toolbox.d.FragmentNewsBinding;
import com.renviria.toolbox.d.ListItemBrtCityBinding;
import com.renviria.toolbox.d.ListItemNewsBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeSearchBinding;
import com.renviria.toolbox.d.DialogBottomSheetOghatSettingBinding;
import com.renviria.toolbox.d.FragmentGeneralBillsWithPaymentIdBinding;
import com.renviria.toolbox.d.FragmentOghatBinding;
import com.renviria.toolbox.d.ListItemBrtMainItemBinding;
import com.renviria.toolbox.d.ListItemNewsCategoryBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeSearchItemBinding;
import com.renviria.toolbox.d.DialogBottomSheetPersianCalendarBinding;
import com.renviria.toolbox.d.FragmentGetVerifycationCodeBinding;
import com.renviria.toolbox.d.FragmentPersianCalendarMonthBinding;
import com.renviria.toolbox.d.ListItemCampaignBinding;
import com.renviria.toolbox.d.ListItemPointHistoryBinding;
import com.renviria.toolbox.d.NewFragmentAroundMeSubcatogoryItemBinding;
import com.renviria.toolbox.d.DialogDeleteBillBinding;
import com.renviria.toolbox.d.FragmentHouseBillBinding;
import com.renviria.toolbox.d.FragmentPointBinding;
import com.renviria.toolbox.d.ListItemDraviRexMediaBinding;
import com.renviria.toolbox.d.ListItemRelatedMediaBinding;
import com.renviria.toolbox.d.NewFragmentDistanceBetweenCitiesBinding;
import com.renviria.toolbox.d.DialogReceiptBinding;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; all state lives in the two static tables, so one instance
 * can serve any number of calls. Each of the 84 layouts appears once among the LAYOUT_ constants,
 * once in layoutIds, once as a case in one of the two bind methods, and once in layoutTags. Adding
 * a layout means touching all five places with matching names and numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not ours". A layout numbered 0 would therefore never be bound. The
   * numbers run without gaps from 1 to 84, in alphabetical order of the layout file names, and
   * this unbroken run is what lets getDataBinder choose a bind method by plain integer division.
   */
  private static final int LAYOUT_ACTIVITYSAMANSDKPAYMENTSOLUTION = 1;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRESULT = 2;

  /**
   * Number 3 is bound by ActivityRalnoNorMediaBinding in bindFirstGroup. Its constant, its tag and
   * its table keys all use the layout file name activity_video_gardi_media, so search by that file
   * name, not by the class name, when tracing this entry.
   */
  private static final int LAYOUT_ACTIVITYVIDEOGARDIMEDIA = 3;

  private static final int LAYOUT_AUDIOFILESAVE = 4;

  private static final int LAYOUT_BARCODERESULTACTIVITY = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSELECTBRTCITY = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSELECTMETROCITY = 7;

  private static final int LAYOUT_DIALOGALERT = 8;

  private static final int LAYOUT_DIALOGBOTTOMSHEETOGHATCITIES = 9;

  private static final int LAYOUT_DIALOGBOTTOMSHEETOGHATSETTING = 10;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERSIANCALENDAR = 11;

  private static final int LAYOUT_DIALOGDELETEBILL = 12;

  private static final int LAYOUT_DIALOGRECEIPT = 13;

  private static final int LAYOUT_DIALOGWITHTWOPARAMSANDTWOBUTTONS = 14;

  private static final int LAYOUT_FRAGMENTBASECONFIRM = 15;

  private static final int LAYOUT_FRAGMENTBILLMANAGEMENT = 16;

  private static final int LAYOUT_FRAGMENTBRT = 17;

  /**
   * fragment_brt_map is bound by FragmentBrtMapBinding2, and fragment_brt_routing (number 19) by
   * FragmentBrtRoutingBinding2. The 2 suffix appears only in those class names, never in the tag
   * strings or the table keys.
   */
  private static final int LAYOUT_FRAGMENTBRTMAP = 18;

  private static final int LAYOUT_FRAGMENTBRTROUTING = 19;

  private static final int LAYOUT_FRAGMENTBRTROUTINGRESULT = 20;

  private static final int LAYOUT_FRAGMENTCAMPAIGN = 21;

  private static final int LAYOUT_FRAGMENTCAMPAIGNLIST = 22;

  /**
   * Number 23 stands for fragment_cinema_movie_board, which bindFirstGroup wraps in a
   * FragmentDraviRexBoardBinding.
   */
  private static final int LAYOUT_FRAGMENTCINEMAMOVIEBOARD = 23;

  private static final int LAYOUT_FRAGMENTGENERALBILLSWITHPAYMENTID = 24;

  private static final int LAYOUT_FRAGMENTGETVERIFYCATIONCODE = 25;

  private static final int LAYOUT_FRAGMENTHOUSEBILL = 26;

  private static final int LAYOUT_FRAGMENTHOUSEPHONEBILL = 27;

  private static final int LAYOUT_FRAGMENTLANGUAGECHOOSER = 28;

  private static final int LAYOUT_FRAGMENTMETRO = 29;

  private static final int LAYOUT_FRAGMENTMETROMAP = 30;

  private static final int LAYOUT_FRAGMENTMETROROUTING = 31;

  private static final int LAYOUT_FRAGMENTMETROROUTINGRESULT = 32;

  private static final int LAYOUT_FRAGMENTMOBILECHARGE = 33;

  private static final int LAYOUT_FRAGMENTMOBILEINTERNETCHARGE = 34;

  private static final int LAYOUT_FRAGMENTMOBILESBILLS = 35;

  private static final int LAYOUT_FRAGMENTNEWS = 36;

  private static final int LAYOUT_FRAGMENTOGHAT = 37;

  private static final int LAYOUT_FRAGMENTPERSIANCALENDARMONTH = 38;

  private static final int LAYOUT_FRAGMENTPOINT = 39;

  private static final int LAYOUT_FRAGMENTSELECTINTERNETPACKAGE = 40;

  private static final int LAYOUT_FRAGMENTTRAFFICBILLS = 41;

  private static final int LAYOUT_FRAGMENTTRAFFICLISTTOSHOW = 42;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 43;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 44;

  /**
   * Number 45 stands for fragment_video_gardi_board, which bindFirstGroup wraps in a
   * FragmentRalnoNorBoardBinding.
   */
  private static final int LAYOUT_FRAGMENTVIDEOGARDIBOARD = 45;

  private static final int LAYOUT_ITEMOGHATCITY = 46;

  private static final int LAYOUT_ITEMROWTOPHEADERWITHIMAGE = 47;

  private static final int LAYOUT_ITEMSIMPLEROWVIEWMODEL = 48;

  private static final int LAYOUT_LISTITEMBRTCITY = 49;

  /**
   * Number 50 is the last value of the first block, since (50 - 1) / 50 = 0 sends it to
   * bindFirstGroup. If a layout's number moves across this boundary but its case stays in the old
   * bind method, the receiving method falls out of its switch and returns null.
   */
  private static final int LAYOUT_LISTITEMBRTMAINITEM = 50;

  /**
   * Number 51 opens the second block. (51 - 1) / 50 = 1, so this constant and every one after it
   * is handled in bindSecondGroup.
   */
  private static final int LAYOUT_LISTITEMCAMPAIGN = 51;

  /**
   * Numbers 52 to 54 are the three cinema_movie list layouts. bindSecondGroup wraps them in
   * ListItemDraviRexMediaBinding, ListItemDraviRexSubBoardBinding and
   * ListItemDraviRexSubBoardSectionBinding, in that order.
   */
  private static final int LAYOUT_LISTITEMCINEMAMOVIEMEDIA = 52;

  private static final int LAYOUT_LISTITEMCINEMAMOVIESUBBOARD = 53;

  private static final int LAYOUT_LISTITEMCINEMAMOVIESUBBOARDSECTION = 54;

  private static final int LAYOUT_LISTITEMGENERALBRT = 55;

  private static final int LAYOUT_LISTITEMGENERALMETRO = 56;

  private static final int LAYOUT_LISTITEMLOADING = 57;

  private static final int LAYOUT_LISTITEMMEDIATAG = 58;

  private static final int LAYOUT_LISTITEMMETROCITY = 59;

  private static final int LAYOUT_LISTITEMMETROMAINITEM = 60;

  private static final int LAYOUT_LISTITEMNEWS = 61;

  private static final int LAYOUT_LISTITEMNEWSBANNER = 62;

  private static final int LAYOUT_LISTITEMNEWSCATEGORY = 63;

  private static final int LAYOUT_LISTITEMPOINTHISTORY = 64;

  private static final int LAYOUT_LISTITEMRELATEDMEDIA = 65;

  private static final int LAYOUT_LISTITEMVIDEOMEDIA = 66;

  private static final int LAYOUT_LISTITEMVIDEOSUBBOARD = 67;

  private static final int LAYOUT_LISTITEMVIDEOSUBBOARDSECTION = 68;

  private static final int LAYOUT_LISTITEMWINNER = 69;

  private static final int LAYOUT_NAVIGATIONHEADER = 70;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMECATEGORY = 71;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMECATEGORYITEM = 72;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMERESULT = 73;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMERESULTITEM = 74;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMESEARCH = 75;

  private static final int LAYOUT_NEWFRAGMENTAROUNDMESEARCHITEM = 76;

  /**
   * The spelling subcatogory is shared by this constant, the case label, the tag literal and the
   * keys of both static tables. The tag comparison and the reverse lookup only agree while all of
   * them stay identical.
   */
  private static final int LAYOUT_NEWFRAGMENTAROUNDMESUBCATOGORYITEM = 77;

  private static final int LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIES = 78;

  private static final int LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCH = 79;

  private static final int LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCHITEM = 80;

  private static final int LAYOUT_NEWNAVIGATIONAROUNDMEACTIVITY = 81;

  private static final int LAYOUT_NEWNAVIGATIONDISTANCEBETWEENCITIESACTIVITY = 82;

  private static final int LAYOUT_NEWTOOLBAR = 83;

  /**
   * Number 84 is the highest value, and (84 - 1) / 50 = 1 keeps it in the second block. Numbers up
   * to 100 would still land there, since (100 - 1) / 50 = 1. From 101 the block index becomes 2,
   * which getDataBinder has no case for, so such a layout would yield null.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 84;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. The initial capacity of
   * 84 equals the number of put calls in the static block below, so the array is sized once and
   * does not grow. SparseIntArray keeps int keys and values unboxed and finds a key by binary
   * search over its sorted key array.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(84);

  static {
    // The order of these put calls does not affect lookups, because SparseIntArray keeps its keys
    // sorted whatever the insertion order; here they simply follow the constants. Each resource id
    // must map to exactly one local number and each number must be used once. Otherwise a view of
    // one layout would reach another layout's case and fail its tag check.
    layoutIds.put(R.layout.activity_saman_sdk_payment_solution, LAYOUT_ACTIVITYSAMANSDKPAYMENTSOLUTION);
    layoutIds.put(R.layout.activity_transaction_result, LAYOUT_ACTIVITYTRANSACTIONRESULT);
    layoutIds.put(R.layout.activity_video_gardi_media, LAYOUT_ACTIVITYVIDEOGARDIMEDIA);
    layoutIds.put(R.layout.audiofile_save, LAYOUT_AUDIOFILESAVE);
    layoutIds.put(R.layout.barcode_result_activity, LAYOUT_BARCODERESULTACTIVITY);
    layoutIds.put(R.layout.bottom_sheet_dialog_select_brt_city, LAYOUT_BOTTOMSHEETDIALOGSELECTBRTCITY);
    layoutIds.put(R.layout.bottom_sheet_dialog_select_metro_city, LAYOUT_BOTTOMSHEETDIALOGSELECTMETROCITY);
    layoutIds.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    layoutIds.put(R.layout.dialog_bottom_sheet_oghat_cities, LAYOUT_DIALOGBOTTOMSHEETOGHATCITIES);
    layoutIds.put(R.layout.dialog_bottom_sheet_oghat_setting, LAYOUT_DIALOGBOTTOMSHEETOGHATSETTING);
    layoutIds.put(R.layout.dialog_bottom_sheet_persian_calendar, LAYOUT_DIALOGBOTTOMSHEETPERSIANCALENDAR);
    layoutIds.put(R.layout.dialog_delete_bill, LAYOUT_DIALOGDELETEBILL);
    layoutIds.put(R.layout.dialog_receipt, LAYOUT_DIALOGRECEIPT);
    layoutIds.put(R.layout.dialog_with_two_params_and_two_buttons, LAYOUT_DIALOGWITHTWOPARAMSANDTWOBUTTONS);
    layoutIds.put(R.layout.fragment_base_confirm, LAYOUT_FRAGMENTBASECONFIRM);
    layoutIds.put(R.layout.fragment_bill_management, LAYOUT_FRAGMENTBILLMANAGEMENT);
    layoutIds.put(R.layout.fragment_brt, LAYOUT_FRAGMENTBRT);
    layoutIds.put(R.layout.fragment_brt_map, LAYOUT_FRAGMENTBRTMAP);
    layoutIds.put(R.layout.fragment_brt_routing, LAYOUT_FRAGMENTBRTROUTING);
    layoutIds.put(R.layout.fragment_brt_routing_result, LAYOUT_FRAGMENTBRTROUTINGRESULT);
    layoutIds.put(R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
    layoutIds.put(R.layout.fragment_campaign_list, LAYOUT_FRAGMENTCAMPAIGNLIST);
    layoutIds.put(R.layout.fragment_cinema_movie_board, LAYOUT_FRAGMENTCINEMAMOVIEBOARD);
    layoutIds.put(R.layout.fragment_general_bills_with_payment_id, LAYOUT_FRAGMENTGENERALBILLSWITHPAYMENTID);
    // The key uses the spelling verifycation. The tag literal in bindFirstGroup and the layoutTags
    // entry use the same spelling, and all three must stay identical for the equals check and the
    // reverse lookup to agree.
    layoutIds.put(R.layout.fragment_get_verifycation_code, LAYOUT_FRAGMENTGETVERIFYCATIONCODE);
    layoutIds.put(R.layout.fragment_house_bill, LAYOUT_FRAGMENTHOUSEBILL);
    layoutIds.put(R.layout.fragment_house_phone_bill, LAYOUT_FRAGMENTHOUSEPHONEBILL);
    layoutIds.put(R.layout.fragment_language_chooser, LAYOUT_FRAGMENTLANGUAGECHOOSER);
    layoutIds.put(R.layout.fragment_metro, LAYOUT_FRAGMENTMETRO);
    layoutIds.put(R.layout.fragment_metro_map, LAYOUT_FRAGMENTMETROMAP);
    layoutIds.put(R.layout.fragment_metro_routing, LAYOUT_FRAGMENTMETROROUTING);
    layoutIds.put(R.layout.fragment_metro_routing_result, LAYOUT_FRAGMENTMETROROUTINGRESULT);
    layoutIds.put(R.layout.fragment_mobile_charge, LAYOUT_FRAGMENTMOBILECHARGE);
    layoutIds.put(R.layout.fragment_mobile_internet_charge, LAYOUT_FRAGMENTMOBILEINTERNETCHARGE);
    layoutIds.put(R.layout.fragment_mobiles_bills, LAYOUT_FRAGMENTMOBILESBILLS);
    layoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIds.put(R.layout.fragment_oghat, LAYOUT_FRAGMENTOGHAT);
    layoutIds.put(R.layout.fragment_persian_calendar_month, LAYOUT_FRAGMENTPERSIANCALENDARMONTH);
    layoutIds.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    layoutIds.put(R.layout.fragment_select_internet_package, LAYOUT_FRAGMENTSELECTINTERNETPACKAGE);
    layoutIds.put(R.layout.fragment_traffic_bills, LAYOUT_FRAGMENTTRAFFICBILLS);
    layoutIds.put(R.layout.fragment_traffic_list_to_show, LAYOUT_FRAGMENTTRAFFICLISTTOSHOW);
    layoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    layoutIds.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    layoutIds.put(R.layout.fragment_video_gardi_board, LAYOUT_FRAGMENTVIDEOGARDIBOARD);
    layoutIds.put(R.layout.item_oghat_city, LAYOUT_ITEMOGHATCITY);
    layoutIds.put(R.layout.item_row_top_header_with_image, LAYOUT_ITEMROWTOPHEADERWITHIMAGE);
    layoutIds.put(R.layout.item_simple_row_view_model, LAYOUT_ITEMSIMPLEROWVIEWMODEL);
    layoutIds.put(R.layout.list_item_brt_city, LAYOUT_LISTITEMBRTCITY);
    // Last entry of the first block of 50. The entry after it, list_item_campaign, maps to 51 and
    // starts the second block.
    layoutIds.put(R.layout.list_item_brt_main_item, LAYOUT_LISTITEMBRTMAINITEM);
    layoutIds.put(R.layout.list_item_campaign, LAYOUT_LISTITEMCAMPAIGN);
    layoutIds.put(R.layout.list_item_cinema_movie_media, LAYOUT_LISTITEMCINEMAMOVIEMEDIA);
    layoutIds.put(R.layout.list_item_cinema_movie_sub_board, LAYOUT_LISTITEMCINEMAMOVIESUBBOARD);
    layoutIds.put(R.layout.list_item_cinema_movie_sub_board_section, LAYOUT_LISTITEMCINEMAMOVIESUBBOARDSECTION);
    layoutIds.put(R.layout.list_item_general_brt, LAYOUT_LISTITEMGENERALBRT);
    layoutIds.put(R.layout.list_item_general_metro, LAYOUT_LISTITEMGENERALMETRO);
    layoutIds.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    layoutIds.put(R.layout.list_item_media_tag, LAYOUT_LISTITEMMEDIATAG);
    layoutIds.put(R.layout.list_item_metro_city, LAYOUT_LISTITEMMETROCITY);
    layoutIds.put(R.layout.list_item_metro_main_item, LAYOUT_LISTITEMMETROMAINITEM);
    layoutIds.put(R.layout.list_item_news, LAYOUT_LISTITEMNEWS);
    layoutIds.put(R.layout.list_item_news_banner, LAYOUT_LISTITEMNEWSBANNER);
    layoutIds.put(R.layout.list_item_news_category, LAYOUT_LISTITEMNEWSCATEGORY);
    layoutIds.put(R.layout.list_item_point_history, LAYOUT_LISTITEMPOINTHISTORY);
    layoutIds.put(R.layout.list_item_related_media, LAYOUT_LISTITEMRELATEDMEDIA);
    layoutIds.put(R.layout.list_item_video_media, LAYOUT_LISTITEMVIDEOMEDIA);
    layoutIds.put(R.layout.list_item_video_sub_board, LAYOUT_LISTITEMVIDEOSUBBOARD);
    layoutIds.put(R.layout.list_item_video_sub_board_section, LAYOUT_LISTITEMVIDEOSUBBOARDSECTION);
    layoutIds.put(R.layout.list_item_winner, LAYOUT_LISTITEMWINNER);
    layoutIds.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    layoutIds.put(R.layout.new_fragment_around_me_category, LAYOUT_NEWFRAGMENTAROUNDMECATEGORY);
    layoutIds.put(R.layout.new_fragment_around_me_category_item, LAYOUT_NEWFRAGMENTAROUNDMECATEGORYITEM);
    layoutIds.put(R.layout.new_fragment_around_me_result, LAYOUT_NEWFRAGMENTAROUNDMERESULT);
    layoutIds.put(R.layout.new_fragment_around_me_result_item, LAYOUT_NEWFRAGMENTAROUNDMERESULTITEM);
    layoutIds.put(R.layout.new_fragment_around_me_search, LAYOUT_NEWFRAGMENTAROUNDMESEARCH);
    layoutIds.put(R.layout.new_fragment_around_me_search_item, LAYOUT_NEWFRAGMENTAROUNDMESEARCHITEM);
    layoutIds.put(R.layout.new_fragment_around_me_subcatogory_item, LAYOUT_NEWFRAGMENTAROUNDMESUBCATOGORYITEM);
    layoutIds.put(R.layout.new_fragment_distance_between_cities, LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIES);
    layoutIds.put(R.layout.new_fragment_distance_between_cities_search, LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCH);
    layoutIds.put(R.layout.new_fragment_distance_between_cities_search_item, LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCHITEM);
    layoutIds.put(R.layout.new_navigation_around_me_activity, LAYOUT_NEWNAVIGATIONAROUNDMEACTIVITY);
    layoutIds.put(R.layout.new_navigation_distance_between_cities_activity, LAYOUT_NEWNAVIGATIONDISTANCEBETWEENCITIESACTIVITY);
    layoutIds.put(R.layout.new_toolbar, LAYOUT_NEWTOOLBAR);
    // After this line layoutIds holds 84 keys, matching its initial capacity and the count of
    // LAYOUT_ constants.
    layoutIds.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Supplies the other mappers that can be consulted for layouts and binding ids this class does
   * not know. Every call builds a new list holding two new mapper instances, so a caller may keep
   * or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This entry is the base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of a second module is named here by its fully qualified class, so that class must
    // be on the compile classpath. If it is absent, compilation fails rather than a lookup at run
    // time.
    result.add(new ir.draveren.mpg.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds one inflated root view. The resource id is turned into a local number first, and the
   * view's tag is read only when that succeeds, so views of foreign layouts are never touched and
   * get null back. Example: R.layout.fragment_news gives 36, (36 - 1) / 50 = 0 selects
   * bindFirstGroup, and the tag "layout/fragment_news_0" then yields a new FragmentNewsBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or any id never put in the static block, reads back as 0 here
    // and goes straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is strictly greater than 0 because the valid local numbers are 1 to 84. The shown
    // puts never store 0 or a negative value, so 0 is the only "not found" value.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only on this branch. It must therefore be non-null when layoutId
      // is one of ours, while a null view passed with a foreign id never reaches getTag.
      final Object tag = view.getTag();
      // Without a tag, neither bind method can confirm which layout the view came from, so the
      // call throws a RuntimeException instead of returning null. Callers can thus tell "not our
      // layout" (null) from "our layout but an untagged view" (exception).
      if(tag == null) {
        // The message names neither the layout nor the view. The layoutId argument is the only
        // clue left when tracing this failure.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per bind method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local numbers 1 to 50. Integer division rounds down, so n = 1 gives 0 /
        // 50 = 0 and n = 50 gives 49 / 50 = 0.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 84, since (51 - 1) / 50 = 1 and (84 - 1) / 50 = 1.
        // Any other block index matches no case and falls through to the return null below.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from layoutIds and for block indexes with no case. Callers should
    // treat null as "ask another mapper", not as a failed bind.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts exactly one tag string, and a
   * match constructs a new binding from the given component and view, with nothing cached between
   * calls. A mismatch throws IllegalArgumentException naming the layout file and the tag received.
   * The tag is never null here, because getDataBinder has already checked it.
   */
  private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The private LAYOUT_ constants serve as the case labels. A local number without a label
    // leaves the switch and reaches the return null at the end of the method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSAMANSDKPAYMENTSOLUTION: {
        // equals is called on the literal rather than on tag, so no tag type can make the
        // comparison throw. A tag that is not a String, or a String for another layout, compares
        // false and falls to the exception below.
        if ("layout/activity_saman_sdk_payment_solution_0".equals(tag)) {
          return new ActivitySamanSdkPaymentSolutionBinding(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever that
        // returns. The name in the message is the layout file name, not the constant or the
        // binding class.
        throw new IllegalArgumentException("The tag for activity_saman_sdk_payment_solution is invalid. Received: " + tag);
      }
      // Every later case has the same shape: one literal tag, one constructor call, one exception.
      // Only the layout file name and the binding class change, so a new case should copy this
      // pattern with all three names kept consistent.
      case  LAYOUT_ACTIVITYTRANSACTIONRESULT: {
        if ("layout/activity_transaction_result_0".equals(tag)) {
          return new ActivityTransactionResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOGARDIMEDIA: {
        if ("layout/activity_video_gardi_media_0".equals(tag)) {
          // The binding class name differs from the layout file name here, but the tag still has
          // to be the file-based string above.
          return new ActivityRalnoNorMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_gardi_media is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOFILESAVE: {
        if ("layout/audiofile_save_0".equals(tag)) {
          return new AudiofileSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audiofile_save is invalid. Received: " + tag);
      }
      case  LAYOUT_BARCODERESULTACTIVITY: {
        if ("layout/barcode_result_activity_0".equals(tag)) {
          return new BarcodeResultActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for barcode_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSELECTBRTCITY: {
        if ("layout/bottom_sheet_dialog_select_brt_city_0".equals(tag)) {
          return new BottomSheetDialogSelectBrtCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_select_brt_city is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSELECTMETROCITY: {
        if ("layout/bottom_sheet_dialog_select_metro_city_0".equals(tag)) {
          return new BottomSheetDialogSelectMetroCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_select_metro_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETOGHATCITIES: {
        if ("layout/dialog_bottom_sheet_oghat_cities_0".equals(tag)) {
          return new DialogBottomSheetOghatCitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_oghat_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETOGHATSETTING: {
        if ("layout/dialog_bottom_sheet_oghat_setting_0".equals(tag)) {
          return new DialogBottomSheetOghatSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_oghat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETPERSIANCALENDAR: {
        if ("layout/dialog_bottom_sheet_persian_calendar_0".equals(tag)) {
          return new DialogBottomSheetPersianCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_persian_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEBILL: {
        if ("layout/dialog_delete_bill_0".equals(tag)) {
          return new DialogDeleteBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIPT: {
        if ("layout/dialog_receipt_0".equals(tag)) {
          return new DialogReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHTWOPARAMSANDTWOBUTTONS: {
        if ("layout/dialog_with_two_params_and_two_buttons_0".equals(tag)) {
          return new DialogWithTwoParamsAndTwoButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_two_params_and_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASECONFIRM: {
        if ("layout/fragment_base_confirm_0".equals(tag)) {
          return new FragmentBaseConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLMANAGEMENT: {
        if ("layout/fragment_bill_management_0".equals(tag)) {
          return new FragmentBillManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_management is invalid. Received: " + tag);
      }
      // Example: R.layout.fragment_brt gives 17 and, with tag "layout/fragment_brt_0", yields a
      // FragmentBrtBinding. The same id with tag "layout/fragment_brt_map_0" throws, even though
      // that tag belongs to another layout of this module.
      case  LAYOUT_FRAGMENTBRT: {
        if ("layout/fragment_brt_0".equals(tag)) {
          return new FragmentBrtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRTMAP: {
        if ("layout/fragment_brt_map_0".equals(tag)) {
          // The class constructed here carries the 2 suffix that the tag lacks. The
          // fragment_brt_routing case below does the same with FragmentBrtRoutingBinding2.
          return new FragmentBrtMapBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brt_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRTROUTING: {
        if ("layout/fragment_brt_routing_0".equals(tag)) {
          return new FragmentBrtRoutingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brt_routing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRTROUTINGRESULT: {
        if ("layout/fragment_brt_routing_result_0".equals(tag)) {
          return new FragmentBrtRoutingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brt_routing_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGN: {
        if ("layout/fragment_campaign_0".equals(tag)) {
          return new FragmentCampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNLIST: {
        if ("layout/fragment_campaign_list_0".equals(tag)) {
          return new FragmentCampaignListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCINEMAMOVIEBOARD: {
        if ("layout/fragment_cinema_movie_board_0".equals(tag)) {
          // The tag names the cinema_movie layout, but the object built is a
          // FragmentDraviRexBoardBinding. A search for a cinema binding class will not lead to
          // this case.
          return new FragmentDraviRexBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema_movie_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALBILLSWITHPAYMENTID: {
        if ("layout/fragment_general_bills_with_payment_id_0".equals(tag)) {
          return new FragmentGeneralBillsWithPaymentIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_bills_with_payment_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETVERIFYCATIONCODE: {
        if ("layout/fragment_get_verifycation_code_0".equals(tag)) {
          // The tag literal shares the verifycation spelling of the layoutIds and layoutTags keys,
          // and the equals check depends on that exact text.
          return new FragmentGetVerifycationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_verifycation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEBILL: {
        if ("layout/fragment_house_bill_0".equals(tag)) {
          return new FragmentHouseBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEPHONEBILL: {
        if ("layout/fragment_house_phone_bill_0".equals(tag)) {
          return new FragmentHousePhoneBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_phone_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGECHOOSER: {
        if ("layout/fragment_language_chooser_0".equals(tag)) {
          return new FragmentLanguageChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETRO: {
        if ("layout/fragment_metro_0".equals(tag)) {
          return new FragmentMetroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETROMAP: {
        if ("layout/fragment_metro_map_0".equals(tag)) {
          return new FragmentMetroMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metro_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETROROUTING: {
        if ("layout/fragment_metro_routing_0".equals(tag)) {
          return new FragmentMetroRoutingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metro_routing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETROROUTINGRESULT: {
        if ("layout/fragment_metro_routing_result_0".equals(tag)) {
          return new FragmentMetroRoutingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metro_routing_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILECHARGE: {
        if ("layout/fragment_mobile_charge_0".equals(tag)) {
          return new FragmentMobileChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEINTERNETCHARGE: {
        if ("layout/fragment_mobile_internet_charge_0".equals(tag)) {
          return new FragmentMobileInternetChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_internet_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILESBILLS: {
        if ("layout/fragment_mobiles_bills_0".equals(tag)) {
          return new FragmentMobilesBillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobiles_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOGHAT: {
        if ("layout/fragment_oghat_0".equals(tag)) {
          return new FragmentOghatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oghat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSIANCALENDARMONTH: {
        if ("layout/fragment_persian_calendar_month_0".equals(tag)) {
          return new FragmentPersianCalendarMonthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persian_calendar_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new FragmentPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTINTERNETPACKAGE: {
        if ("layout/fragment_select_internet_package_0".equals(tag)) {
          return new FragmentSelectInternetPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_internet_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICBILLS: {
        if ("layout/fragment_traffic_bills_0".equals(tag)) {
          return new FragmentTrafficBillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICLISTTOSHOW: {
        if ("layout/fragment_traffic_list_to_show_0".equals(tag)) {
          return new FragmentTrafficListToShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_list_to_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCODE: {
        if ("layout/fragment_verify_code_0".equals(tag)) {
          return new FragmentVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGARDIBOARD: {
        if ("layout/fragment_video_gardi_board_0".equals(tag)) {
          // The tag names the video_gardi layout, but the object built is a
          // FragmentRalnoNorBoardBinding.
          return new FragmentRalnoNorBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_gardi_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOGHATCITY: {
        if ("layout/item_oghat_city_0".equals(tag)) {
          return new ItemOghatCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oghat_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWTOPHEADERWITHIMAGE: {
        if ("layout/item_row_top_header_with_image_0".equals(tag)) {
          return new ItemRowTopHeaderWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_top_header_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEROWVIEWMODEL: {
        if ("layout/item_simple_row_view_model_0".equals(tag)) {
          return new ItemSimpleRowViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_row_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBRTCITY: {
        if ("layout/list_item_brt_city_0".equals(tag)) {
          return new ListItemBrtCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_brt_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBRTMAINITEM: {
        if ("layout/list_item_brt_main_item_0".equals(tag)) {
          // Local number 50 is the last case this method holds. Any layout numbered above 50 must
          // get its case in bindSecondGroup instead.
          return new ListItemBrtMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_brt_main_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number has no case above. getDataBinder sends only the numbers 1
    // to 50 here, and each of them has a case, so calls arriving through getDataBinder never end
    // on this line.
    return null;
  }

  /**
   * Same contract as bindFirstGroup, for local numbers 51 to 84; getDataBinder calls it only when
   * (n - 1) / 50 equals 1. Every case still compares the tag with its own literal. A view tagged
   * for a first-block layout but passed with a second-block id therefore fails with
   * IllegalArgumentException instead of being bound as the wrong class.
   */
  private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each constant from 51 to 84 appears exactly once as a label in this switch.
    switch(localizedLayoutId) {
      case  LAYOUT_LISTITEMCAMPAIGN: {
        if ("layout/list_item_campaign_0".equals(tag)) {
          return new ListItemCampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCINEMAMOVIEMEDIA: {
        if ("layout/list_item_cinema_movie_media_0".equals(tag)) {
          // This case and the next two wrap the cinema_movie list layouts in ListItemDraviRex
          // binding classes: Media here, then SubBoard, then SubBoardSection.
          return new ListItemDraviRexMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cinema_movie_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCINEMAMOVIESUBBOARD: {
        if ("layout/list_item_cinema_movie_sub_board_0".equals(tag)) {
          return new ListItemDraviRexSubBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cinema_movie_sub_board is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCINEMAMOVIESUBBOARDSECTION: {
        if ("layout/list_item_cinema_movie_sub_board_section_0".equals(tag)) {
          return new ListItemDraviRexSubBoardSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cinema_movie_sub_board_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGENERALBRT: {
        if ("layout/list_item_general_brt_0".equals(tag)) {
          return new ListItemGeneralBrtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general_brt is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGENERALMETRO: {
        if ("layout/list_item_general_metro_0".equals(tag)) {
          return new ListItemGeneralMetroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general_metro is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADING: {
        if ("layout/list_item_loading_0".equals(tag)) {
          return new ListItemLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIATAG: {
        if ("layout/list_item_media_tag_0".equals(tag)) {
          return new ListItemMediaTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMETROCITY: {
        if ("layout/list_item_metro_city_0".equals(tag)) {
          return new ListItemMetroCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_metro_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMETROMAINITEM: {
        if ("layout/list_item_metro_main_item_0".equals(tag)) {
          return new ListItemMetroMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_metro_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWS: {
        if ("layout/list_item_news_0".equals(tag)) {
          return new ListItemNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSBANNER: {
        if ("layout/list_item_news_banner_0".equals(tag)) {
          return new ListItemNewsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSCATEGORY: {
        if ("layout/list_item_news_category_0".equals(tag)) {
          return new ListItemNewsCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOINTHISTORY: {
        if ("layout/list_item_point_history_0".equals(tag)) {
          return new ListItemPointHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRELATEDMEDIA: {
        if ("layout/list_item_related_media_0".equals(tag)) {
          return new ListItemRelatedMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_related_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOMEDIA: {
        if ("layout/list_item_video_media_0".equals(tag)) {
          return new ListItemVideoMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOSUBBOARD: {
        if ("layout/list_item_video_sub_board_0".equals(tag)) {
          return new ListItemVideoSubBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_sub_board is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOSUBBOARDSECTION: {
        if ("layout/list_item_video_sub_board_section_0".equals(tag)) {
          return new ListItemVideoSubBoardSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_sub_board_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWINNER: {
        if ("layout/list_item_winner_0".equals(tag)) {
          return new ListItemWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONHEADER: {
        if ("layout/navigation_header_0".equals(tag)) {
          return new NavigationHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMECATEGORY: {
        // Example: R.layout.new_fragment_around_me_category maps to 71, and (71 - 1) / 50 = 1
        // leads here. A view tagged "layout/new_fragment_around_me_category_item_0" is rejected by
        // this case even though that tag is valid for number 72.
        if ("layout/new_fragment_around_me_category_0".equals(tag)) {
          return new NewFragmentAroundMeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_category is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMECATEGORYITEM: {
        if ("layout/new_fragment_around_me_category_item_0".equals(tag)) {
          return new NewFragmentAroundMeCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMERESULT: {
        if ("layout/new_fragment_around_me_result_0".equals(tag)) {
          return new NewFragmentAroundMeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_result is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMERESULTITEM: {
        if ("layout/new_fragment_around_me_result_item_0".equals(tag)) {
          return new NewFragmentAroundMeResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMESEARCH: {
        if ("layout/new_fragment_around_me_search_0".equals(tag)) {
          return new NewFragmentAroundMeSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_search is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMESEARCHITEM: {
        if ("layout/new_fragment_around_me_search_item_0".equals(tag)) {
          return new NewFragmentAroundMeSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAROUNDMESUBCATOGORYITEM: {
        // Both the tag literal and the binding class name keep the subcatogory spelling, so both
        // must match the layout file name exactly.
        if ("layout/new_fragment_around_me_subcatogory_item_0".equals(tag)) {
          return new NewFragmentAroundMeSubcatogoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_around_me_subcatogory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIES: {
        if ("layout/new_fragment_distance_between_cities_0".equals(tag)) {
          return new NewFragmentDistanceBetweenCitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_distance_between_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCH: {
        if ("layout/new_fragment_distance_between_cities_search_0".equals(tag)) {
          return new NewFragmentDistanceBetweenCitiesSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_distance_between_cities_search is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTDISTANCEBETWEENCITIESSEARCHITEM: {
        if ("layout/new_fragment_distance_between_cities_search_item_0".equals(tag)) {
          return new NewFragmentDistanceBetweenCitiesSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_distance_between_cities_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWNAVIGATIONAROUNDMEACTIVITY: {
        if ("layout/new_navigation_around_me_activity_0".equals(tag)) {
          return new NewNavigationAroundMeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_navigation_around_me_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWNAVIGATIONDISTANCEBETWEENCITIESACTIVITY: {
        if ("layout/new_navigation_distance_between_cities_activity_0".equals(tag)) {
          return new NewNavigationDistanceBetweenCitiesActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_navigation_distance_between_cities_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTOOLBAR: {
        if ("layout/new_toolbar_0".equals(tag)) {
          return new NewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_toolbar is invalid. Received: " + tag);
      }
      // Local number 84 is the highest value and the last case.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    // As in bindFirstGroup, this line is reached only for a number without a case. getDataBinder
    // sends only 51 to 84 here, and each of them has one.
    return null;
  }

  /**
   * Multi-view counterpart of the single-view getDataBinder. It returns null for a null or empty
   * array and throws when the first view of one of our layouts has no tag. Every other path
   * returns null, so this overload never builds a binding for any layout in the tables.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array. A null or empty input
    // returns null without consulting layoutIds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id missing from layoutIds reads as 0 and leads straight to
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The missing-tag check still throws for our layouts, so an untagged first view fails
        // loudly even though a tagged one only gets null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the checks above ends here. Callers receive null for our layouts as well as
    // for foreign ones.
    return null;
  }

  /**
   * Returns the layout resource id for a root tag of this module, or 0 when the tag is not one of
   * ours, so a caller can fall back to another mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get returns null for any unknown tag, including a null tag when no null key was
    // stored. The ternary turns that null into 0 before unboxing, so no NullPointerException can
    // occur. Example: "layout/dialog_alert_0" yields R.layout.dialog_alert, while
    // "layout/dialog_alert_1" yields 0.
    Integer tmpVal = layoutTags.get(tag);
    // 0 serves as the "not found" answer, the same convention getDataBinder relies on when
    // layoutIds.get misses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This module keeps no binding id names here. A null result lets the mappers returned by
   * collectDependencies answer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is never read, so the same null comes back for every value, including 0 and
    // negatives.
    return null;
  }

  /**
   * Reverse of the tag checks in the bind methods. Each key is the exact literal a bind case
   * accepts, and each value is the R.layout id that layoutIds maps to the same local number. It is
   * filled once in the static block below, and the shown code reads it only through getLayoutId.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>();

  static {
    // Although this block sits after the methods, Java runs static initializers in textual order
    // during class initialization, so both tables are full before any method can run. Keys are
    // compared by string equality, and putting the same tag twice would keep only the later value.
    layoutTags.put("layout/activity_saman_sdk_payment_solution_0", R.layout.activity_saman_sdk_payment_solution);
    layoutTags.put("layout/activity_transaction_result_0", R.layout.activity_transaction_result);
    layoutTags.put("layout/activity_video_gardi_media_0", R.layout.activity_video_gardi_media);
    layoutTags.put("layout/audiofile_save_0", R.layout.audiofile_save);
    layoutTags.put("layout/barcode_result_activity_0", R.layout.barcode_result_activity);
    layoutTags.put("layout/bottom_sheet_dialog_select_brt_city_0", R.layout.bottom_sheet_dialog_select_brt_city);
    layoutTags.put("layout/bottom_sheet_dialog_select_metro_city_0", R.layout.bottom_sheet_dialog_select_metro_city);
    layoutTags.put("layout/dialog_alert_0", R.layout.dialog_alert);
    layoutTags.put("layout/dialog_bottom_sheet_oghat_cities_0", R.layout.dialog_bottom_sheet_oghat_cities);
    layoutTags.put("layout/dialog_bottom_sheet_oghat_setting_0", R.layout.dialog_bottom_sheet_oghat_setting);
    layoutTags.put("layout/dialog_bottom_sheet_persian_calendar_0", R.layout.dialog_bottom_sheet_persian_calendar);
    layoutTags.put("layout/dialog_delete_bill_0", R.layout.dialog_delete_bill);
    layoutTags.put("layout/dialog_receipt_0", R.layout.dialog_receipt);
    layoutTags.put("layout/dialog_with_two_params_and_two_buttons_0", R.layout.dialog_with_two_params_and_two_buttons);
    layoutTags.put("layout/fragment_base_confirm_0", R.layout.fragment_base_confirm);
    layoutTags.put("layout/fragment_bill_management_0", R.layout.fragment_bill_management);
    layoutTags.put("layout/fragment_brt_0", R.layout.fragment_brt);
    layoutTags.put("layout/fragment_brt_map_0", R.layout.fragment_brt_map);
    layoutTags.put("layout/fragment_brt_routing_0", R.layout.fragment_brt_routing);
    layoutTags.put("layout/fragment_brt_routing_result_0", R.layout.fragment_brt_routing_result);
    layoutTags.put("layout/fragment_campaign_0", R.layout.fragment_campaign);
    layoutTags.put("layout/fragment_campaign_list_0", R.layout.fragment_campaign_list);
    layoutTags.put("layout/fragment_cinema_movie_board_0", R.layout.fragment_cinema_movie_board);
    layoutTags.put("layout/fragment_general_bills_with_payment_id_0", R.layout.fragment_general_bills_with_payment_id);
    layoutTags.put("layout/fragment_get_verifycation_code_0", R.layout.fragment_get_verifycation_code);
    layoutTags.put("layout/fragment_house_bill_0", R.layout.fragment_house_bill);
    layoutTags.put("layout/fragment_house_phone_bill_0", R.layout.fragment_house_phone_bill);
    layoutTags.put("layout/fragment_language_chooser_0", R.layout.fragment_language_chooser);
    layoutTags.put("layout/fragment_metro_0", R.layout.fragment_metro);
    layoutTags.put("layout/fragment_metro_map_0", R.layout.fragment_metro_map);
    layoutTags.put("layout/fragment_metro_routing_0", R.layout.fragment_metro_routing);
    layoutTags.put("layout/fragment_metro_routing_result_0", R.layout.fragment_metro_routing_result);
    layoutTags.put("layout/fragment_mobile_charge_0", R.layout.fragment_mobile_charge);
    layoutTags.put("layout/fragment_mobile_internet_charge_0", R.layout.fragment_mobile_internet_charge);
    layoutTags.put("layout/fragment_mobiles_bills_0", R.layout.fragment_mobiles_bills);
    layoutTags.put("layout/fragment_news_0", R.layout.fragment_news);
    layoutTags.put("layout/fragment_oghat_0", R.layout.fragment_oghat);
    layoutTags.put("layout/fragment_persian_calendar_month_0", R.layout.fragment_persian_calendar_month);
    layoutTags.put("layout/fragment_point_0", R.layout.fragment_point);
    layoutTags.put("layout/fragment_select_internet_package_0", R.layout.fragment_select_internet_package);
    layoutTags.put("layout/fragment_traffic_bills_0", R.layout.fragment_traffic_bills);
    layoutTags.put("layout/fragment_traffic_list_to_show_0", R.layout.fragment_traffic_list_to_show);
    layoutTags.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
    layoutTags.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
    layoutTags.put("layout/fragment_video_gardi_board_0", R.layout.fragment_video_gardi_board);
    layoutTags.put("layout/item_oghat_city_0", R.layout.item_oghat_city);
    layoutTags.put("layout/item_row_top_header_with_image_0", R.layout.item_row_top_header_with_image);
    layoutTags.put("layout/item_simple_row_view_model_0", R.layout.item_simple_row_view_model);
    layoutTags.put("layout/list_item_brt_city_0", R.layout.list_item_brt_city);
    layoutTags.put("layout/list_item_brt_main_item_0", R.layout.list_item_brt_main_item);
    layoutTags.put("layout/list_item_campaign_0", R.layout.list_item_campaign);
    layoutTags.put("layout/list_item_cinema_movie_media_0", R.layout.list_item_cinema_movie_media);
    layoutTags.put("layout/list_item_cinema_movie_sub_board_0", R.layout.list_item_cinema_movie_sub_board);
    layoutTags.put("layout/list_item_cinema_movie_sub_board_section_0", R.layout.list_item_cinema_movie_sub_board_section);
    layoutTags.put("layout/list_item_general_brt_0", R.layout.list_item_general_brt);
    layoutTags.put("layout/list_item_general_metro_0", R.layout.list_item_general_metro);
    layoutTags.put("layout/list_item_loading_0", R.layout.list_item_loading);
    layoutTags.put("layout/list_item_media_tag_0", R.layout.list_item_media_tag);
    layoutTags.put("layout/list_item_metro_city_0", R.layout.list_item_metro_city);
    layoutTags.put("layout/list_item_metro_main_item_0", R.layout.list_item_metro_main_item);
    layoutTags.put("layout/list_item_news_0", R.layout.list_item_news);
    layoutTags.put("layout/list_item_news_banner_0", R.layout.list_item_news_banner);
    layoutTags.put("layout/list_item_news_category_0", R.layout.list_item_news_category);
    layoutTags.put("layout/list_item_point_history_0", R.layout.list_item_point_history);
    layoutTags.put("layout/list_item_related_media_0", R.layout.list_item_related_media);
    layoutTags.put("layout/list_item_video_media_0", R.layout.list_item_video_media);
    layoutTags.put("layout/list_item_video_sub_board_0", R.layout.list_item_video_sub_board);
    layoutTags.put("layout/list_item_video_sub_board_section_0", R.layout.list_item_video_sub_board_section);
    layoutTags.put("layout/list_item_winner_0", R.layout.list_item_winner);
    layoutTags.put("layout/navigation_header_0", R.layout.navigation_header);
    layoutTags.put("layout/new_fragment_around_me_category_0", R.layout.new_fragment_around_me_category);
    layoutTags.put("layout/new_fragment_around_me_category_item_0", R.layout.new_fragment_around_me_category_item);
    layoutTags.put("layout/new_fragment_around_me_result_0", R.layout.new_fragment_around_me_result);
    layoutTags.put("layout/new_fragment_around_me_result_item_0", R.layout.new_fragment_around_me_result_item);
    layoutTags.put("layout/new_fragment_around_me_search_0", R.layout.new_fragment_around_me_search);
    layoutTags.put("layout/new_fragment_around_me_search_item_0", R.layout.new_fragment_around_me_search_item);
    layoutTags.put("layout/new_fragment_around_me_subcatogory_item_0", R.layout.new_fragment_around_me_subcatogory_item);
    layoutTags.put("layout/new_fragment_distance_between_cities_0", R.layout.new_fragment_distance_between_cities);
    layoutTags.put("layout/new_fragment_distance_between_cities_search_0", R.layout.new_fragment_distance_between_cities_search);
    layoutTags.put("layout/new_fragment_distance_between_cities_search_item_0", R.layout.new_fragment_distance_between_cities_search_item);
    layoutTags.put("layout/new_navigation_around_me_activity_0", R.layout.new_navigation_around_me_activity);
    layoutTags.put("layout/new_navigation_distance_between_cities_activity_0", R.layout.new_navigation_distance_between_cities_activity);
    layoutTags.put("layout/new_toolbar_0", R.layout.new_toolbar);
    // This is the 84th entry. layoutTags, layoutIds and the LAYOUT_ constants all count 84, one
    // per layout, and should stay that way when a layout is added or removed.
    layoutTags.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
  }
}
