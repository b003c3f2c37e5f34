/*
 * Turns a layout resource id and the root view inflated from it into a new generated binding. It
 * also maps tag text back to a layout id and binding variable numbers to their names.
 * getDataBinder maps the R.layout id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires a tag on the root view. It then picks a helper by (number - 1) / 50. The helper
 * finds the number's case and compares the tag with that layout's fixed tag string, then builds
 * the binding or throws. The static tables are filled once at class initialization and only read
 * afterwards, so a layout works only when its lookup entry, its helper case and its tag string
 * agree.
 */
package com.app.tlbx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.databinding.ActivityForceUpdateStatusBindingImpl;
import com.app.tlbx.databinding.ActivityMainBindingImpl;
import com.app.tlbx.databinding.FragmentPercentageBindingImpl;
import com.app.tlbx.databinding.FragmentTaxesAndDiscountsBindingImpl;
import com.app.tlbx.databinding.DayPickerViewBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetCalendarBindingImpl;
import com.app.tlbx.databinding.DialogAppUpdateBindingImpl;
import com.app.tlbx.databinding.MenuBuilderFragmentBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetGeneralMessageBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetGeneralSpinnerBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetOneTimeMessageBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetPermissionBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetResultBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetTimePickerBindingImpl;
import com.app.tlbx.databinding.DialogMessageGeneralBindingImpl;
import com.app.tlbx.databinding.ItemLanguageBindingImpl;
import com.app.tlbx.databinding.LayoutLoadingBindingImpl;
import com.app.tlbx.databinding.ItemFavoriteToolsShowMoreBindingImpl;
import com.app.tlbx.databinding.ItemFavoriteToolsShortcutBindingImpl;
import com.app.tlbx.databinding.ItemFavoriteToolsDividerBindingImpl;
import com.app.tlbx.databinding.FragmentFavoriteToolsBindingImpl;
import com.app.tlbx.databinding.FragmentRentMortgageConversionBindingImpl;
import com.app.tlbx.databinding.FragmentReturnOfCapitalBindingImpl;
import com.app.tlbx.databinding.FragmentGeneralWebViewBindingImpl;
import com.app.tlbx.databinding.LayoutMessageBindingImpl;
import com.app.tlbx.databinding.LayoutOtpBindingImpl;
import com.app.tlbx.databinding.ItemResultNewBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetToolbarOptionsBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetLanguageBindingImpl;
import com.app.tlbx.databinding.ItemResultBindingImpl;
import com.app.tlbx.databinding.ItemSpinnerBindingImpl;
import com.app.tlbx.databinding.LayoutMainDrawerBindingImpl;

import java.util.HashMap;

/**
 * Maps an inflated layout's root view to the generated binding class for that layout, merged from
 * the numbered pieces DataBinderMapperImpl.N.java. The layouts whose bindings are not in the
 * build yet stay in those pieces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids; values are the internal numbers the helpers switch on.
   * SparseIntArray.get returns 0 for a missing key, so 0 cannot serve as a value: a layout mapped
   * to 0 would look unknown to getDataBinder. 278 is only the starting capacity, and the array
   * grows as the static block adds entries. A second put for the same layout silently replaces the
   * first value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(278);

  static {
    // Values are routed by arithmetic alone. 223 gives (223 - 1) / 50 = 4, so this layout goes to
    // internalGetViewDataBinding4, whose case 223 builds ItemMissionStageBindingImpl. A value must
    // land in the helper that holds its case, or that helper's switch falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_mission_stage, 223);
    // 135 gives 134 / 50 = 2, so the mission details screen goes to internalGetViewDataBinding2,
    // while the mission stage row above goes to helper 4. Layouts of one feature are spread over
    // helpers by number only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_mission_details, 135);
    // 38 gives 37 / 50 = 0 with integer division, so this sheet is one of the cases in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_mission_reward, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_inactive_campaign, 209);
    // The three campaign rows use the neighbouring numbers 187, 186 and 185. All fall in block 3
    // (151 to 200), and each has its own case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_campaign_winner, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_campaign_reward, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_campaign_chance, 185);
    // Values need to be unique, not contiguous or sorted. 115 and 114 appear here in descending
    // order and both still resolve through helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_inactive_campaigns, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_inactive_campaign, 114);
    // 62 falls in block 1: (62 - 1) / 50 = 61 / 50 = 1, so internalGetViewDataBinding1 builds
    // FragmentActiveCampaignBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_active_campaign, 62);
    // Two layouts must not share a value. Each case accepts exactly one tag, so a second layout
    // mapped to 30 would always fail the tag check and throw instead of getting its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance_result, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance, 29);
    // item_point_history gets 234, which is served in helper 4. fragment_point_history on the next
    // line gets 145, which is served in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_point_history, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_point_history, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_discount_history, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_discount_history, 93);
    // 20 and 19 are both handled in internalGetViewDataBinding0. Case 20 constructs
    // DialogBottomSheetBuyDiscountResultBindingImpl and case 19 constructs
    // DialogBottomSheetBuyDiscountBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount_result, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount, 19);
    // 55 gives 54 / 50 = 1, so the shop sheet is built in helper 1, not in helper 0 with most of
    // the other bottom sheets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_shop, 55);
    // The order of the put calls has no effect on lookups, because SparseIntArray keeps its keys
    // sorted by resource id internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_mission, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_discount, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_campaign, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_my_club, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_mission, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_discounts, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_club, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_campaigns, 83);
    // 2 is the lowest value in use. (2 - 1) / 50 = 0 sends it to helper 0, whose case 2 builds
    // ActivityForceUpdateStatusBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.activity_force_update_status, 2);
    // Worked example: getDataBinder(component, rootView, R.layout.activity_main) reads 4 here and
    // computes 3 / 50 = 0. Helper 0 then returns a new ActivityMainBindingImpl, provided the root
    // view's tag is exactly "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.activity_main, 4);
    // Gaps in the numbering, such as 6 and 7 below this 9, are harmless. No layout maps to them in
    // this table, so getDataBinder never reaches those numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_app_update, 9);
    // 61 belongs to block 1, since (61 - 1) / 50 = 1. So dialog_message_general is built by
    // internalGetViewDataBinding1, while dialog_app_update above is built by helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_message_general, 61);
    // the shared dialogs' layouts, with the internal ids of the numbered pieces
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.day_picker_view, 8);
    // 21 goes to helper 0, whose case 21 builds the imported DialogBottomSheetCalendarBindingImpl
    // when the tag is "layout/dialog_bottom_sheet_calendar_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_calendar, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_general_message, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_general_spinner, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_one_time_message, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_permission, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_result, 49);
    // 57 gives 56 / 50 = 1, so the time picker sheet is built in helper 1, unlike the sheets just
    // above it, which all stay below 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_time_picker, 57);
    // 237 and 246 both fall in block 4 (201 to 250). internalGetViewDataBinding4 builds them from
    // the imported ItemResultBindingImpl and ItemSpinnerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_result, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_spinner, 246);
    // the menu builder page (RecyclerView version), a layout the given mapper lacks: an id after the given 278
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.menu_builder_fragment, 279);
    // 275 also lands in block 5, where the drawer's case builds the imported
    // LayoutMainDrawerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_main_drawer, 275);
    // favourites and language sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_language, 215);
    // 274 lands in block 5 together with 275, 276 and 277, the other small shared layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_loading, 274);
    // The three favourite-tools rows use 204, 203 and 202, all in block 4. The fragment listed a
    // few lines down gets 105 and is built in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_favorite_tools_show_more, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_favorite_tools_shortcut, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_favorite_tools_divider, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_favorite_tools, 105);
    // fragment_menu_builder (132, helper 2) and menu_builder_fragment (279, helper 5) are separate
    // layouts with separate tags and binding classes. Swapping their numbers would make both tag
    // checks fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_menu_builder, 132);
    // the percentage calculator
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_percentage, 142);
    // 156 gives 155 / 50 = 3, so the taxes screen is built in helper 3, while the percentage
    // screen above, at 142, is built in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_taxes_and_discounts, 156);
    // the rent/mortgage conversion screen
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_rent_mortgage_conversion, 147);
    // 148 lands in block 2 next to 147 from the line above. Both cases in helper 2 construct
    // imported classes by simple name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_return_of_capital, 148);
    // the notepad's list, note editor and their rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_add_note, 65);
    // 140 is built in helper 2. The notebook rows 229 and 230 below go to helper 4, and the note
    // sheets 39 to 42 go to helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_notebook, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_notebook, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_notebook_folder, 230);
    // The four note sheets use 39 to 42, one number each. 40 is matched in helper 0 against the
    // tag "layout/dialog_bottom_sheet_note_color_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_note_color, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_note_add_folder, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_note_folder, 41);
    // 226 falls in block 4. item_note_folder and item_notebook_folder are distinct layouts with
    // distinct numbers, 226 and 230.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_note_folder, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_note_setting, 42);
    // 5 goes to helper 0, where case 5 builds ActivityNoteBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.activity_note, 5);
    // 112 goes to helper 2, while layout_message on the next line, at 276, goes to helper 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_general_web_view, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_message, 276);
    // the estate commission tool
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_estate_commission, 102);
    // 163 gives 162 / 50 = 3, so the unemployment insurance screen is built in helper 3. The
    // estate commission screen above, at 102, is built in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_unemployment_insurance, 163);
    // the interest calculator
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_interest, 116);
    // 92 gives 91 / 50 = 1, so the date converter is built in helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_date_converter, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_measurement, 130);
    // The three time interval layouts take 159, 158 and 157 on consecutive lines, and all three
    // are in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_time_interval_day_base, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_time_interval_date_base, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_time_interval, 157);
    // the world clock, a layout the given mapper lacks: an id after the given 278
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_global_time, 297);
    // The tools in this run are spread by number alone. 88 and 69 go to helper 1, 161 and 154 go
    // to helper 3, and 126 goes to helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_city_distance, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_timer, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_speedometer, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_audio_meter, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_luxmeter, 126);
    // The chronometer row (191, helper 3) and the chronometer screen on the next line (87, helper
    // 1) are built by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_chronometer_record, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_chronometer, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_unit_converter, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calculator, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_driving_fine_cost, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_driving_license_negative_point, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_flash_light, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_mirror, 133);
    // 70 and 71 are the barcode generator screen and its result, both in block 1. The six input
    // sub-layouts below use 265 to 270 in block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_barcode_generator, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_barcode_generator_result, 71);
    // Each generator sub-layout has its own case in internalGetViewDataBinding5: text 267, website
    // 268, contact 265, wifi 270, instagram 266 and whatsapp 269. There is no shared fallback
    // among them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_text, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_website, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_contact, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_wifi, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_instagram, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_barcode_generator_whatsapp, 269);
    // 155 goes to helper 3, while the system monitor rows and sections further down, 239 to 248,
    // go to helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_system_monitor, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_submit_prediction, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_match, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_oghat, 141);
    // 10 goes to helper 0, whose case 10 builds DialogBottomSheetAddEventBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_add_event, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calendar, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_time_schedule, 160);
    // 250 is the top edge of block 4: (250 - 1) / 50 = 249 / 50 = 4. So helper 4, not helper 5,
    // holds case 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_time_schedule, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calendar_detail, 79);
    // 22 stays in helper 0 beside 21. The calendar sheet and the calendar_setting sheet are
    // matched against different tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_calendar_setting, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calendar_events, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calendar_occasion, 81);
    // 143 gives 142 / 50 = 2, so the month page is built in helper 2, while the calendar screens
    // at 78 to 81 are built in helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_persian_calendar_month, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_calendar_event, 182);
    // The oghat sheets and the azan setting sheet use 43, 11, 44 and 45, all handled in helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_cities, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_azan_setting, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_location, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_setting, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_oghat_city, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_news, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_prediction, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_league, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_match, 217);
    // The seven system monitor rows and sections use 239 to 243, 247 and 248, all in block 4. Each
    // number builds a distinct binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_system_monitor_detail, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_system_monitor_equipment, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_section_system_monitor_battery, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_section_system_monitor_processor, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_section_system_monitor_memory, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_section_system_monitor_network, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_section_system_monitor_equipment, 240);
    // 100 is the top edge of block 1: (100 - 1) / 50 = 99 / 50 = 1. So helper 1 holds case 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_emergency_calls, 100);
    // 200 is the top edge of block 3: 199 / 50 = 3. So helper 3 holds case 200 for the emergency
    // call row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_emergency_call, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_move_date, 225);
    // the traffic fine screens, layouts the given mapper lacks: ids of their own block (1701-1750)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_fine, 1701);
    // 1702 gives 1701 / 50 = 34, the same block as 1701. Both fine screens reach
    // internalGetViewDataBindingFines through case 34 of the dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_fine_details, 1702);
    // 124 gives 123 / 50 = 2, so the loan calculation screen is built in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_loan_calculations, 124);
    // 201 is the bottom edge of block 4: 200 / 50 = 4. So helper 4, not helper 3, holds case 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_exchange_rate_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_exchange_rate, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_notary_office_conveyance_cost, 139);
    // the body calculators
    // the multimedia tools
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_volume_setting, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_player, 144);
    // 3 goes to case 3 in helper 0, which builds ActivityGeneralPlayerBindingImpl. The player
    // fragments at 144 and 111 go to helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.activity_general_player, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_general_player, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_media_tag, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_related_media, 236);
    // 170 gives 169 / 50 = 3, so the video_gardi screen is built in helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_video_gardi, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_music_trimmer, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_whatsapp_status_downloader, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_show_whats_app_status, 153);
    // 263 and 264 both give 5 from (n - 1) / 50, so both status rows are built in helper 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_whatsapp_status, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_whatsapp_status_details, 264);
    // The body calculators take 74, 75, 76 and 82, served by helper 1, and 101, 104 and 129,
    // served by helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_blood_volume, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_body_fat, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_body_water, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_calorie_burning, 82);
    // 101 is the bottom edge of block 2: 100 / 50 = 2. So helper 2 holds case 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_energy_consumption, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_fat_consumption, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_max_heart_beat, 129);
    // the map tools (map)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_roads_traffic, 149);
    // the drug store
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_drug_info, 97);
    // The drug screens take 97, 98 and 99 in helper 1 and 131 in helper 2. Their rows 198, 199 and
    // 220 are split between helpers 3 and 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_drug_info_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_drug_store, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_medical_group_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_drug_info, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_drug_info_detail, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_medical_group, 220);
    // the lab tests
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_lab_test_result, 121);
    // 122 and 121 go to helper 2. item_lab_test_result_detail (214) and item_test_group (249) go
    // to helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_lab_test_result_detail, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_lab_test_result_detail, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_test_group, 249);
    // 72 gives 71 / 50 = 1, so the scanner screen is built in helper 1, while the result sheets
    // below are built in helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_barcode_scanner, 72);
    // 12 to 16 all give 0 from (n - 1) / 50; for example, (16 - 1) / 50 = 0. So the five scanner
    // result sheets share helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_bill_result, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_contact_info_result, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_text_result, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_website_result, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_contact_shortcut, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_contact_shortcut_details, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_magnifier, 127);
    // 47 and 54 are the open and share sheets. 47 lands in helper 0, and 54 lands in helper 1
    // because (54 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_open_file, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_share_file, 54);
    // 106, 107 and 108 are consecutive in block 2, and each has a case in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_file_manager, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_file_manager_media, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_files, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_share_file, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_apps_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_around_me_search_location, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_around_me_subcategory, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_around_me_location, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_around_me_place, 177);
    // 53 goes to helper 1, whose case builds DialogBottomSheetSelectSeldaNexCityBindingImpl. That
    // class name does not follow the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_select_urban_transport_city, 53);
    // The four urban transport screens use 165 to 168, all of which give 3 from (n - 1) / 50 and
    // are built in helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_urban_transport, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_urban_transport_map, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_urban_transport_routing, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_urban_transport_routing_result, 168);
    // 255 to 257 are the urban transport rows, all in block 5: (255 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_urban_transport_city, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_urban_transport_feature, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_urban_transport_station, 257);
    // 277 goes to case 277 in helper 5, which builds the imported LayoutOtpBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_otp, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_result_new, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_toolbar_options, 58);
    // 32 goes to helper 0, whose case uses the imported DialogBottomSheetLanguageBindingImpl. The
    // language row item_language (215) goes to helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_language, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_wallet, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_wallet_charge, 60);
    // 254 gives 253 / 50 = 5, so the transaction row is built in helper 5.
    // fragment_transaction_history on the next line, at 162, is built in helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_transaction_history, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_transaction_history, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_charge_inquiry, 86);
    // 51 is the bottom edge of block 1: (51 - 1) / 50 = 1. So helper 1, not helper 0, holds case
    // 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_select_bill_type, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_bill_inquiry, 17);
    // 18 goes to helper 0, whose case builds DialogBottomSheetDraveTorActionBindingImpl. The
    // bundle adviser screen at 73 is built as FragmentBillDraveTorBindingImpl in helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_bundle_adviser_action, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_add_new_phone_bill, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_add_new_service_bill, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_bill_bundle_adviser, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_charge_add_number, 84);
    // 117 and 119 go to helper 2. 118 between them is not used by any layout and has no case
    // there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_internet_package, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_internet_package_inquiry, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_charge_inquiry_amount, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_operator, 232);
    // the payment result sheet, a layout the given mapper lacks: an id after the given 278
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_general_payment_result, 296);
    // 213 goes to helper 4, while the invoice screen on the next line, at 110, goes to helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_invoice, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_general_invoice, 110);
    // The login flow is split by number. The sheets 34 and 35 go to helper 0 and 59 to helper 1,
    // fragment_login (125) to helper 2, and fragment_verification (169) to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_login, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_login_tools_confirmation, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_verification, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_login, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_verification, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_introduce_to_friends, 120);
    // 151 is the bottom edge of block 3: 150 / 50 = 3. So helper 3 holds case 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_setting, 151);
    // 150 is the top edge of block 2: 149 / 50 = 2. So helper 2 holds case 150, one number below
    // the setting screen above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_select_language, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_select_country, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.item_country, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_logout_confirmation, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_introduction_to_friend, 31);
    // 271 and 272 are distinct layouts with distinct tags, and both are served by helper 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_introduce_to_friends_login, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.layout_introduce_to_friends_not_login, 272);
    // the seismograph, a layout the given mapper lacks: ids of legacy's own block (2101-2150)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_seismograph, 2101);
    // the heart-rate measure and its result, layouts the given mapper lacks (ids 2201-2250)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.heart_beat, 2201);
    // 2202 gives 2201 / 50 = 44, the same block as heart_beat. Both reach
    // internalGetViewDataBindingHeartBeat through case 44 of the dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure_result, 2202);
    // the heart-rate stage sheet, under the id the mapper piece DataBinderMapperImpl.1 gives it
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure, 27);
    // the painting canvas, a layout the given mapper lacks (ids 2120-2134, in legacy's block)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.fragment_painting_canvas, 2120);
    // the message sheet (the given mapper's 37) and the transaction detail sheet (an id after the given 278)
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_message, 37);
    // 298 gives 297 / 50 = 5, so this sheet is built by case 298 in internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.tlbx.R.layout.dialog_bottom_sheet_transaction_history_detail, 298);
  }

  // Maps layout ids 1 to 50 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels come in no particular order. Java jumps to the matching label directly, so
    // reordering them changes nothing, while a repeated label would not compile. Every case ends
    // in a return or a throw, so no case runs into the next.
    switch(layoutId) {
        // Cases written with a fully qualified class name, like this one, need no import. Cases
        // using a simple name rely on the imports at the top of the file.
        case  37: {
          // The literal is the receiver of equals, so the test works for any tag object. A tag
          // that is not a String, or a String that differs in any character, is rejected.
          if ("layout/dialog_bottom_sheet_message_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetMessageBindingImpl(component, view);
          }
          // IllegalArgumentException is unchecked, so it propagates through getDataBinder to
          // whoever asked for the binding. The message names the expected layout and appends the
          // received tag's string form.
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_message is invalid. Received: " + tag);
        }
        // 45 appears here before 44. Only the label value matters, not its position.
        case  45: {
          if ("layout/dialog_bottom_sheet_oghat_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetOghatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_oghat_setting is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_bottom_sheet_oghat_location_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetOghatLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_oghat_location is invalid. Received: " + tag);
        }
        // 11 reaches this case from the lookup entry for dialog_bottom_sheet_azan_setting. This
        // layout's tag on a view looked up under any other number would be rejected by that
        // number's case.
        case  11: {
          if ("layout/dialog_bottom_sheet_azan_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetAzanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_azan_setting is invalid. Received: " + tag);
        }
        // 10 is the lowest sheet number in this helper. It is here because (10 - 1) / 50 = 0.
        case  10: {
          if ("layout/dialog_bottom_sheet_add_event_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_add_event is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_bottom_sheet_oghat_cities_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetOghatCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_oghat_cities is invalid. Received: " + tag);
        }
        // 17 and 18 are neighbouring bill sheets handled here, and each accepts only its own tag.
        case  17: {
          if ("layout/dialog_bottom_sheet_bill_inquiry_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBillInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_bill_inquiry is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_bottom_sheet_bundle_adviser_action_0".equals(tag)) {
            // The layout dialog_bottom_sheet_bundle_adviser_action is built as
            // DialogBottomSheetDraveTorActionBindingImpl. The tag and the message use the layout
            // name, and only the constructor uses the class name.
            return new com.app.tlbx.databinding.DialogBottomSheetDraveTorActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_bundle_adviser_action is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_bottom_sheet_open_file_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetOpenFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_open_file is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_bottom_sheet_note_color_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetNoteColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_note_color is invalid. Received: " + tag);
        }
        // 39 to 42 are the note sheets, and each constructs a different class. The add-folder
        // sheet (39) and the folder sheet (41) are never interchangeable.
        case  39: {
          if ("layout/dialog_bottom_sheet_note_add_folder_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetNoteAddFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_note_add_folder is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_bottom_sheet_note_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetNoteSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_note_setting is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_bottom_sheet_note_folder_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetNoteFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_note_folder is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_bottom_sheet_mission_reward_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetMissionRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_mission_reward is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_bottom_sheet_increase_chance_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetIncreaseChanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_increase_chance_result is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_bottom_sheet_increase_chance_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetIncreaseChanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_increase_chance is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_bottom_sheet_buy_discount_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBuyDiscountResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_buy_discount_result is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_bottom_sheet_buy_discount_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBuyDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_buy_discount is invalid. Received: " + tag);
        }
        // From here on, the labels are written without the extra space, which has no effect on
        // matching.
        case 34: {
          if ("layout/dialog_bottom_sheet_login_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_login is invalid. Received: " + tag);
        }
        // 31 is reached from dialog_bottom_sheet_introduction_to_friend. The
        // fragment_introduce_to_friends screen at 120 is built in helper 2.
        case 31: {
          if ("layout/dialog_bottom_sheet_introduction_to_friend_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetIntroductionToFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_introduction_to_friend is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/dialog_bottom_sheet_logout_confirmation_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetLogoutConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_logout_confirmation is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/dialog_bottom_sheet_login_tools_confirmation_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetLoginToolsConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_login_tools_confirmation is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_bottom_sheet_language_0".equals(tag)) {
            return new DialogBottomSheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_language is invalid. Received: " + tag);
        }
      // The activity layouts 2 to 5 and the update dialog at 9 sit in this helper because their
      // numbers are below 51.
      case 2: {
        if ("layout/activity_force_update_status_0".equals(tag)) {
          return new ActivityForceUpdateStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update_status is invalid. Received: " + tag);
      }
      // Worked example: a root view inflated from activity_main with tag "layout/activity_main_0"
      // gets a new ActivityMainBindingImpl. A tag such as "layout/activity_note_0" on that view
      // throws, because case 4 accepts no other string.
      case 4: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_general_player_0".equals(tag)) {
          return new com.app.tlbx.databinding.ActivityGeneralPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_player is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_note_0".equals(tag)) {
          return new com.app.tlbx.databinding.ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
        // 8 is the number the lookup assigns to day_picker_view. This case builds the imported
        // DayPickerViewBindingImpl.
        case  8: {
          if ("layout/day_picker_view_0".equals(tag)) {
            return new DayPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_picker_view is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_bottom_sheet_calendar_0".equals(tag)) {
            return new DialogBottomSheetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_calendar is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_bottom_sheet_calendar_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetCalendarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_calendar_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_bottom_sheet_general_message_0".equals(tag)) {
            return new DialogBottomSheetGeneralMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_message is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_bottom_sheet_general_spinner_0".equals(tag)) {
            return new DialogBottomSheetGeneralSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_spinner is invalid. Received: " + tag);
        }
        // 27 builds the pressure sheet's binding. The pressure result sheet is not handled here:
        // the lookup gives it 2202 and sends it to internalGetViewDataBindingHeartBeat.
        case  27: {
          if ("layout/dialog_bottom_sheet_heart_beat_pressure_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_heart_beat_pressure is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_bottom_sheet_one_time_message_0".equals(tag)) {
            return new DialogBottomSheetOneTimeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_one_time_message is invalid. Received: " + tag);
        }
        // 48 and 49 are the highest numbers with cases in this helper. 50 has no case here.
        case  48: {
          if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_bottom_sheet_result_0".equals(tag)) {
            return new DialogBottomSheetResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_result is invalid. Received: " + tag);
        }
        // Cases 12 to 16 each construct a different scanner result binding. 12 accepts only
        // "layout/dialog_bottom_sheet_barcode_scanner_bill_result_0".
        case  12: {
          if ("layout/dialog_bottom_sheet_barcode_scanner_bill_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerBillResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_barcode_scanner_bill_result is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_bottom_sheet_barcode_scanner_contact_info_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerContactInfoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_barcode_scanner_contact_info_result is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_bottom_sheet_barcode_scanner_text_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerTextResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_barcode_scanner_text_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_bottom_sheet_barcode_scanner_website_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerWebsiteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_barcode_scanner_website_result is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_bottom_sheet_barcode_scanner_wifi_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerWifiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_barcode_scanner_wifi_result is invalid. Received: " + tag);
        }
    }
    // Numbers from 1 to 50 with no case here, such as 1, 6, 7, 23, 24, 28, 33 and 50, end here
    // with null, and their tag is never compared.
    return null;
  }

  // Maps layout ids 201 to 250 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Receives the numbers whose (n - 1) / 50 is 4. Some numbers in this range, such as 205, 210
    // and 245, have no case and fall through to null.
    switch(layoutId) {
        // 250 is the highest number this helper serves. 251 would give 250 / 50 = 5 and go to the
        // next helper.
        case  250: {
          if ("layout/item_time_schedule_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemTimeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_schedule is invalid. Received: " + tag);
        }
        // The media rows 236 and 219 are built here. The fragments listed near them in the lookup
        // use 144 and 111 and are built in helper 2.
        case  236: {
          if ("layout/item_related_media_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemRelatedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_media is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/item_media_tag_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMediaTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_tag is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/item_oghat_city_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemOghatCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oghat_city is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/item_note_folder_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemNoteFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_folder is invalid. Received: " + tag);
        }
        // 229 and 230 are neighbouring numbers for two different notebook rows. Each case compares
        // against its own tag, so swapping the lookup values of the two layouts would make both
        // throw.
        case  229: {
          if ("layout/item_notebook_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notebook is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/item_notebook_folder_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemNotebookFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notebook_folder is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/item_share_file_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemShareFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_file is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/item_match_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/item_league_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/item_move_date_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMoveDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_date is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/item_mission_stage_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMissionStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_stage is invalid. Received: " + tag);
        }
        // 209 is the inactive campaign row. The inactive campaign screens, 114 and 115, are built
        // in helper 2.
        case  209: {
          if ("layout/item_inactive_campaign_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemInactiveCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inactive_campaign is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/item_point_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/item_mission_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
        }
        // 201 is the lowest number in this block: (201 - 1) / 50 = 4.
        case  201: {
          if ("layout/item_exchange_rate_list_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemExchangeRateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_rate_list is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/item_operator_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operator is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/item_test_group_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemTestGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_group is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/item_lab_test_result_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemLabTestResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lab_test_result_detail is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/item_medical_group_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemMedicalGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_group is invalid. Received: " + tag);
        }
        // The cases from here on construct imported classes by simple name, while the earlier ones
        // use fully qualified names. Either way, a ViewDataBinding is returned to getDataBinder.
        case  204: {
          if ("layout/item_favorite_tools_show_more_0".equals(tag)) {
            return new ItemFavoriteToolsShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_tools_show_more is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/item_favorite_tools_shortcut_0".equals(tag)) {
            return new ItemFavoriteToolsShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_tools_shortcut is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/item_favorite_tools_divider_0".equals(tag)) {
            return new ItemFavoriteToolsDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_tools_divider is invalid. Received: " + tag);
        }
        // 238 and 237 are separate row layouts whose tags differ only by "_new". Because equals
        // compares whole strings, the two are kept strictly apart.
        case  238: {
          if ("layout/item_result_new_0".equals(tag)) {
            return new ItemResultNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_new is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // The system monitor rows and sections, 239 to 243 and 247 to 248, have one case each, and
        // no two of them share a binding class.
        case  247: {
          if ("layout/item_system_monitor_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSystemMonitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_monitor_detail is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/item_system_monitor_equipment_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSystemMonitorEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_monitor_equipment is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/item_section_system_monitor_battery_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSectionSystemMonitorBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_system_monitor_battery is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/item_section_system_monitor_processor_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSectionSystemMonitorProcessorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_system_monitor_processor is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/item_section_system_monitor_memory_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSectionSystemMonitorMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_system_monitor_memory is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/item_section_system_monitor_network_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSectionSystemMonitorNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_system_monitor_network is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/item_section_system_monitor_equipment_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSectionSystemMonitorEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_system_monitor_equipment is invalid. Received: " + tag);
        }
    }
    // Reached for numbers from 201 to 250 with no case above, such as 205 or 245. Nothing is
    // thrown for them.
    return null;
  }

  // Maps layout ids 251 to 300 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Receives the numbers whose (n - 1) / 50 is 5. The cases present are 254 to 257, 263 to 272,
    // 274 to 277, 279 and 296 to 298.
    switch(layoutId) {
        // 298 lies inside block 5 (297 / 50 = 5). A number above 300, such as 301, would give 6
        // and reach no helper.
        case  298: {
          if ("layout/dialog_bottom_sheet_transaction_history_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetTransactionHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_transaction_history_detail is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/item_whatsapp_status_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemWhatsappStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whatsapp_status is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/item_whatsapp_status_details_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemWhatsappStatusDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whatsapp_status_details is invalid. Received: " + tag);
        }
        // 297 arrives from the fragment_global_time lookup entry. This case builds
        // FragmentGlobalTimeBindingImpl only for the exact tag "layout/fragment_global_time_0".
        case  297: {
          if ("layout/fragment_global_time_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentGlobalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_time is invalid. Received: " + tag);
        }
        // The tags for 271 and 272 differ only by "not_", and the exact equals keeps the two
        // layouts apart.
        case  271: {
          if ("layout/layout_introduce_to_friends_login_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutIntroduceToFriendsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_introduce_to_friends_login is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/layout_introduce_to_friends_not_login_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutIntroduceToFriendsNotLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_introduce_to_friends_not_login is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/dialog_bottom_sheet_general_payment_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetGeneralPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_payment_result is invalid. Received: " + tag);
        }
        // The station, feature and city rows are built as ItemSeldaNexStationBindingImpl,
        // ItemSeldaNexFeatureBindingImpl and ItemSeldaNexCityBindingImpl. Their tags and messages
        // keep the urban_transport layout names.
        case  257: {
          if ("layout/item_urban_transport_station_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSeldaNexStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urban_transport_station is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/item_urban_transport_feature_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSeldaNexFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urban_transport_feature is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/item_urban_transport_city_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemSeldaNexCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urban_transport_city is invalid. Received: " + tag);
        }
        // 276, 274 and 277 build the imported LayoutMessageBindingImpl, LayoutLoadingBindingImpl
        // and LayoutOtpBindingImpl by simple name.
        case  276: {
          if ("layout/layout_message_0".equals(tag)) {
            return new LayoutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/layout_otp_0".equals(tag)) {
            return new LayoutOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp is invalid. Received: " + tag);
        }
        // 279 is in this block because 278 / 50 = 5. Its neighbours 278 and 280 have no case.
        case  279: {
          if ("layout/menu_builder_fragment_0".equals(tag)) {
            return new MenuBuilderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_builder_fragment is invalid. Received: " + tag);
        }
      // 275 builds the imported LayoutMainDrawerBindingImpl. Its position among the other labels
      // has no effect.
      case  275: {
        if ("layout/layout_main_drawer_0".equals(tag)) {
          return new LayoutMainDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_drawer is invalid. Received: " + tag);
      }
        // The six barcode generator sub-layouts take 265 to 270 here. The tag decides which
        // binding is built, so the lookup must give the wifi layout exactly 270 for its tag to
        // pass.
        case  267: {
          if ("layout/layout_barcode_generator_text_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_text is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/layout_barcode_generator_website_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_website is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/layout_barcode_generator_contact_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_contact is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/layout_barcode_generator_wifi_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_wifi is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/layout_barcode_generator_instagram_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_instagram is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/layout_barcode_generator_whatsapp_0".equals(tag)) {
            return new com.app.tlbx.databinding.LayoutBarcodeGeneratorWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_generator_whatsapp is invalid. Received: " + tag);
        }
    }
    // Numbers in block 5 without a case, such as 251, 273 or 280, return null here.
    return null;
  }

  // Maps layout ids 51 to 100 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Receives the numbers whose (n - 1) / 50 is 1. Every number from 51 to 100 except 85 has a
    // case below, so 85 is the only one in this block that returns null.
    switch(layoutId) {
        // The calendar screens 81 down to 78 are handled here in descending order. Order has no
        // effect on which case runs.
        case  81: {
          if ("layout/fragment_calendar_occasion_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalendarOccasionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_occasion is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_calendar_events_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalendarEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_events is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_calendar_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalendarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_detail is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_add_note_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_note is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_apps_list_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAppsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_list is invalid. Received: " + tag);
        }
        // 54 and 55 are sheets above 50. (54 - 1) / 50 and (55 - 1) / 50 both give 1, so they land
        // here rather than in helper 0.
        case  54: {
          if ("layout/dialog_bottom_sheet_share_file_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetShareFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_share_file is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_bottom_sheet_shop_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_shop is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_active_campaign_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentActiveCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_campaign is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_discount_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDiscountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_history is invalid. Received: " + tag);
        }
        // 56 is reached from the submit prediction entry. The prediction and match screens
        // themselves use 146 and 128 and are built in helper 2.
        case  56: {
          if ("layout/dialog_bottom_sheet_submit_prediction_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetSubmitPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_submit_prediction is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_city_distance_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCityDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_distance is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_audio_meter_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAudioMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_meter is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_chronometer_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentChronometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chronometer is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_discounts_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_club_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_campaigns_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCampaignsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
        }
        // 60 builds DialogBottomSheetWalletChargeBindingImpl. fragment_wallet uses 172 and is
        // built in helper 3.
        case  60: {
          if ("layout/dialog_bottom_sheet_wallet_charge_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetWalletChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_wallet_charge is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_drug_store_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDrugStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_store is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_drug_info_list_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDrugInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_info_list is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_drug_info_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDrugInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_info is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_calorie_burning_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentCalorieBurningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calorie_burning is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_body_water_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBodyWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_water is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_body_fat_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBodyFatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_fat is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_blood_volume_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBloodVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_volume is invalid. Received: " + tag);
        }
        // 52 builds the country sheet. The row item_country, at 192, is built in helper 3.
        case  52: {
          if ("layout/dialog_bottom_sheet_select_country_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_select_country is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_bottom_sheet_verification_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_verification is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_add_new_phone_bill_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAddNewPhoneBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_phone_bill is invalid. Received: " + tag);
        }
        // 51 is the lowest number this helper receives: (51 - 1) / 50 = 1.
        case  51: {
          if ("layout/dialog_bottom_sheet_select_bill_type_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetSelectBillTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_select_bill_type is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_add_new_service_bill_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAddNewServiceBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_service_bill is invalid. Received: " + tag);
        }
        // 73 builds FragmentBillDraveTorBindingImpl for the layout fragment_bill_bundle_adviser.
        // The class name does not match the layout name, so a search by layout name will not find
        // the class.
        case  73: {
          if ("layout/fragment_bill_bundle_adviser_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBillDraveTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_bundle_adviser is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_charge_inquiry_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentChargeInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_inquiry is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_charge_add_number_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentChargeAddNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_add_number is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_bottom_sheet_select_urban_transport_city_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetSelectSeldaNexCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_select_urban_transport_city is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_around_me_subcategory_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAroundMeSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_me_subcategory is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_around_me_search_location_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentAroundMeSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_me_search_location is invalid. Received: " + tag);
        }
        // 58 and 57 construct the imported DialogBottomSheetToolbarOptionsBindingImpl and
        // DialogBottomSheetTimePickerBindingImpl by simple name.
        case  58: {
          if ("layout/dialog_bottom_sheet_toolbar_options_0".equals(tag)) {
            return new DialogBottomSheetToolbarOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_toolbar_options is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_bottom_sheet_time_picker_0".equals(tag)) {
            return new DialogBottomSheetTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_time_picker is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_message_general_0".equals(tag)) {
            return new DialogMessageGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_general is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_date_converter_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDateConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_converter is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_driving_fine_cost_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDrivingFineCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_fine_cost is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_driving_license_negative_point_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentDrivingLicenseNegativePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_license_negative_point is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_barcode_generator_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBarcodeGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_generator is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_barcode_generator_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBarcodeGeneratorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_generator_result is invalid. Received: " + tag);
        }
        // 100 is the highest number this helper receives: (100 - 1) / 50 = 1, while 101 gives 2.
        case  100: {
          if ("layout/fragment_emergency_calls_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentEmergencyCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_calls is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_contact_shortcut_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentContactShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_shortcut is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_contact_shortcut_details_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentContactShortcutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_shortcut_details is invalid. Received: " + tag);
        }
    }
    // Among 51 to 100, only 85 reaches here. getDataBinder cannot send it, because no lookup entry
    // maps to 85.
    return null;
  }

  // Maps layout ids 101 to 150 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Receives the numbers whose (n - 1) / 50 is 2. Of 101 to 150, only 113, 118 and 123 lack a
    // case and fall through to null.
    switch(layoutId) {
        // 144 and 111 build the player fragments, while the player activity is case 3 in helper 0.
        case  144: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_general_player_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentGeneralPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_player is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_internet_package_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentInternetPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_package is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_internet_package_inquiry_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentInternetPackageInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_package_inquiry is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_music_trimmer_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMusicTrimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_trimmer is invalid. Received: " + tag);
        }
        // 150 is the top of this block: 149 / 50 = 2, so its case is here and not in helper 3.
        case  150: {
          if ("layout/fragment_select_language_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        // 108, 106 and 107 are the three file manager fragments. Each accepts only its own tag, so
        // mixing up their lookup values makes the view throw rather than receive the wrong
        // binding.
        case  108: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_file_manager_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_file_manager_media_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFileManagerMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager_media is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_prediction_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_oghat_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentOghatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oghat is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_persian_calendar_month_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentPersianCalendarMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persian_calendar_month is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_measurement_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_luxmeter_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentLuxmeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luxmeter is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_introduce_to_friends_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentIntroduceToFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce_to_friends is invalid. Received: " + tag);
        }
        // 135 and 134 are the mission details and mission screens. The mission rows 221 and 223
        // are built in helper 4.
        case  135: {
          if ("layout/fragment_mission_details_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_details is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_inactive_campaigns_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentInactiveCampaignsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inactive_campaigns is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_inactive_campaign_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentInactiveCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inactive_campaign is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_my_club_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMyClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_club is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_mission_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_loan_calculations_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentLoanCalculationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_calculations is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_exchange_rate_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentExchangeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_rate is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_notary_office_conveyance_cost_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentNotaryOfficeConveyanceCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notary_office_conveyance_cost is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_general_invoice_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentGeneralInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_invoice is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_lab_test_result_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentLabTestResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_test_result_detail is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_lab_test_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentLabTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_test_result is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_medical_group_list_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMedicalGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_group_list is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_max_heart_beat_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMaxHeartBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_heart_beat is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_fat_consumption_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFatConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fat_consumption is invalid. Received: " + tag);
        }
        // 101 is the lowest number this helper receives: 100 / 50 = 2.
        case  101: {
          if ("layout/fragment_energy_consumption_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentEnergyConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_consumption is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_interest_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_estate_commission_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentEstateCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estate_commission is invalid. Received: " + tag);
        }
        // 105 builds the imported FragmentFavoriteToolsBindingImpl. Its three row layouts, 202 to
        // 204, are built in helper 4.
        case  105: {
          if ("layout/fragment_favorite_tools_0".equals(tag)) {
            return new FragmentFavoriteToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_tools is invalid. Received: " + tag);
        }
        // 132 builds FragmentMenuBuilderBindingImpl, a different class from the
        // MenuBuilderFragmentBindingImpl that helper 5 builds for 279.
        case  132: {
          if ("layout/fragment_menu_builder_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMenuBuilderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_builder is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_general_web_view_0".equals(tag)) {
            return new FragmentGeneralWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_web_view is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_notebook_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notebook is invalid. Received: " + tag);
        }
        // 142 builds FragmentPercentageBindingImpl. The taxes and discounts screen listed after it
        // in the lookup is 156 and is built in helper 3.
        case  142: {
          if ("layout/fragment_percentage_0".equals(tag)) {
            return new FragmentPercentageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_percentage is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_rent_mortgage_conversion_0".equals(tag)) {
            return new FragmentRentMortgageConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_mortgage_conversion is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_roads_traffic_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentRoadsTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roads_traffic is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_return_of_capital_0".equals(tag)) {
            return new FragmentReturnOfCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_of_capital is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_mirror_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_magnifier_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnifier is invalid. Received: " + tag);
        }
    }
    // 113, 118 and 123 reach here, and the lookup maps no layout to any of them.
    return null;
  }

  // Maps layout ids 151 to 200 to their generated binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Receives the numbers whose (n - 1) / 50 is 3. Many numbers in this block have no case, among
    // them 152, 174 to 175, 178 to 181, 183, 188, 189 and 195 to 197.
    switch(layoutId) {
        // 160 builds the time schedule screen. Its row, item_time_schedule, is 250, the last
        // number served by helper 4.
        case  160: {
          if ("layout/fragment_time_schedule_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTimeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_schedule is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_calendar_event_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_whatsapp_status_downloader_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentWhatsappStatusDownloaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_status_downloader is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_show_whats_app_status_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentShowWhatsAppStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_whats_app_status is invalid. Received: " + tag);
        }
        // 170 builds FragmentRalnoNorBindingImpl for the layout fragment_video_gardi. The tag and
        // the message use the layout name, not the class name.
        case  170: {
          if ("layout/fragment_video_gardi_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentRalnoNorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_gardi is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_volume_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentVolumeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_volume_setting is invalid. Received: " + tag);
        }
        // 187, 186 and 185 are the campaign winner, reward and chance rows. 184, the campaign row
        // itself, has its own case further down.
        case  187: {
          if ("layout/item_campaign_winner_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCampaignWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_winner is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_campaign_reward_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCampaignRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_reward is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_campaign_chance_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCampaignChanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_chance is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_discount_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemDiscountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_history is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_time_interval_day_base_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTimeIntervalDayBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_interval_day_base is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_time_interval_date_base_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTimeIntervalDateBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_interval_date_base is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_time_interval_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTimeIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_interval is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_timer_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_speedometer_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSpeedometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speedometer is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_chronometer_record_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemChronometerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chronometer_record is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_unit_converter_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentUnitConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_converter is invalid. Received: " + tag);
        }
        // 172 builds FragmentWalletBindingImpl. The wallet charge sheet uses 60 in helper 1, and
        // the transaction row uses 254 in helper 5.
        case  172: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // 151 is the lowest number in this block (150 / 50 = 3), so the setting screen is built
        // here and not in helper 2.
        case  151: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_country_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_discount_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_campaign_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_drug_info_detail_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemDrugInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_info_detail is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_drug_info_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemDrugInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_info is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_charge_inquiry_amount_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemChargeInquiryAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_inquiry_amount is invalid. Received: " + tag);
        }
        // 168 down to 165 build binding classes whose names begin FragmentSeldaNex, while the tags
        // and messages use the urban_transport layout names.
        case  168: {
          if ("layout/fragment_urban_transport_routing_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSeldaNexRoutingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urban_transport_routing_result is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_urban_transport_routing_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSeldaNexRoutingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urban_transport_routing is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_urban_transport_map_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSeldaNexMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urban_transport_map is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_urban_transport_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSeldaNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urban_transport is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_around_me_place_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemAroundMePlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_me_place is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_around_me_location_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemAroundMeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_me_location is invalid. Received: " + tag);
        }
        // 156 uses the imported FragmentTaxesAndDiscountsBindingImpl by simple name, while the
        // other cases in this helper are fully qualified.
        case  156: {
          if ("layout/fragment_taxes_and_discounts_0".equals(tag)) {
            return new FragmentTaxesAndDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taxes_and_discounts is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_unemployment_insurance_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentUnemploymentInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unemployment_insurance is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_system_monitor_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentSystemMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_monitor is invalid. Received: " + tag);
        }
        // 200 is the top of this block: 199 / 50 = 3. 201 would go to helper 4.
        case  200: {
          if ("layout/item_emergency_call_0".equals(tag)) {
            return new com.app.tlbx.databinding.ItemEmergencyCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emergency_call is invalid. Received: " + tag);
        }
    }
    // Numbers such as 152, 183 or 195 come here and yield null. The lookup has no entry with those
    // values.
    return null;
  }

  // Maps the fine screens' layout ids 1701 to 1750 to their binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBindingFines(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // getDataBinder sends every number from 1701 to 1750 here, since (1701 - 1) / 50 and (1750 -
    // 1) / 50 both give 34. Only 1701 and 1702 have cases.
    switch(layoutId) {
        // 1701 builds FragmentFineBindingImpl when the tag is exactly "layout/fragment_fine_0".
        // The details case needs "layout/fragment_fine_details_0", and neither tag passes the
        // other's check, because equals compares whole strings.
        case  1701: {
          if ("layout/fragment_fine_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFineBindingImpl(component, view);
          }
          // When the details layout arrives under 1701, the message reads "The tag for
          // fragment_fine is invalid. Received: layout/fragment_fine_details_0".
          throw new IllegalArgumentException("The tag for fragment_fine is invalid. Received: " + tag);
        }
        case  1702: {
          if ("layout/fragment_fine_details_0".equals(tag)) {
            return new com.app.tlbx.databinding.FragmentFineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fine_details is invalid. Received: " + tag);
        }
    }
    // 1703 to 1750 would reach here and return null, since no lookup entry uses them.
    return null;
  }

  // Maps legacy's layout ids 2101 to 2150 to their binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBindingLegacy(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // 2101 and 2120 both give 42: 2100 / 50 = 42 and 2119 / 50 = 42 with integer division. So the
    // seismograph and the painting canvas share this helper.
    switch(layoutId) {
        case  2101: {
          if ("layout/fragment_seismograph_0".equals(tag)) {
            // The bindings in this helper come from the com.app.tlbx.legacy_features.databinding
            // package. Every other case in this class uses com.app.tlbx.databinding.
            return new com.app.tlbx.legacy_features.databinding.FragmentSeismographBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seismograph is invalid. Received: " + tag);
        }
        case  2120: {
          if ("layout/fragment_painting_canvas_0".equals(tag)) {
            return new com.app.tlbx.legacy_features.databinding.FragmentPaintingCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting_canvas is invalid. Received: " + tag);
        }
    }
    // Other numbers from 2101 to 2150 have no case and return null.
    return null;
  }

  // Maps the heart-rate screens' layout ids 2201 to 2250 to their binding, after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBindingHeartBeat(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // 2201 and 2202 give 2200 / 50 = 44 and 2201 / 50 = 44, so this helper is case 44 of the
    // dispatch.
    switch(layoutId) {
        case  2201: {
          if ("layout/heart_beat_0".equals(tag)) {
            return new com.app.tlbx.databinding.HeartBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heart_beat is invalid. Received: " + tag);
        }
        // 2202 builds DialogBottomSheetHeartBeatPressureResultBindingImpl. The plain pressure
        // sheet keeps 27 and is built in helper 0, so the two related sheets are served by
        // different helpers.
        case  2202: {
          if ("layout/dialog_bottom_sheet_heart_beat_pressure_result_0".equals(tag)) {
            return new com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_heart_beat_pressure_result is invalid. Received: " + tag);
        }
    }
    // 2203 to 2250 fall in this block but have no case, so they return null.
    return null;
  }

  /**
   * Resolves a layout resource id to its binding in three steps: table lookup, tag check, then
   * block dispatch. A layout not in INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the
   * view. A known layout whose root view has no tag throws RuntimeException, and one with a wrong
   * tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id that was never put. Every stored value is positive, so 0
    // means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only here, after the layout is known. A null view with a known
      // layout ends in a NullPointerException, while a null view with an unknown layout simply
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is checked before dispatch, so a missing tag is reported the same way for every
        // layout, and each helper receives a non-null tag for its equals test and message.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // The quotient picks a block of 50: 1 to 50 give 0, 51 to 100 give 1, and so on.
        // Subtracting 1 first keeps each multiple of 50 in the lower block, so 50 gives 49 / 50 =
        // 0, not 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: 73 gives 72 / 50 = 1, so fragment_bill_bundle_adviser is handled by
        // internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: 142 gives 141 / 50 = 2, so the percentage screen is built in
        // internalGetViewDataBinding2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Example: 172 gives 171 / 50 = 3, so the wallet screen is built in
        // internalGetViewDataBinding3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Example: 215 gives 214 / 50 = 4, so item_language is built in
        // internalGetViewDataBinding4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Example: 298 gives 297 / 50 = 5. This is why 279 and 296 to 298 stay in this helper, and
        // any number up to 300 would too.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Blocks 6 to 33 have no case, so numbers 301 to 1700 return null. 1701 and 1702 give 34
        // and reach the fines helper.
        case 34: {
          return internalGetViewDataBindingFines(component, view, localizedLayoutId, tag);
        }
        // Blocks 35 to 41 (1751 to 2100) have no case. Block 42 covers 2101 to 2150, and both 2101
        // and 2120 give 42.
        case 42: {
          return internalGetViewDataBindingLegacy(component, view, localizedLayoutId, tag);
        }
        // Block 44 covers 2201 to 2250. Block 43 (2151 to 2200) has no case and returns null.
        case 44: {
          return internalGetViewDataBindingHeartBeat(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown (lookup value 0) or when its block has no helper. A
    // helper's own null comes back through the return statements above instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot fail with an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a layout that the lookup knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" back to R.layout.activity_main through
   * LayoutIdMap. A null tag, or one not in the map, gives 0, the same value the lookup uses for
   * unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return does not change the result, which would
    // also be 0. It only skips the map lookup for null.
    if (tag == null) {
      return 0;
    }
    // Round trip: the id returned here can be passed to getDataBinder, which turns
    // R.layout.activity_main into 4 and builds the binding when the view carries this same tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing a null Integer would throw, so the missing case is tested before the conversion to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a binding variable number in BrIdNameLookup: 14 gives "vm" and 0
   * gives "_all". Numbers outside 0 to 20 are not stored, so SparseArray.get returns null for
   * them, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameLookup.idNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds the tag-to-resource-id direction used by getLayoutId. As a nested class, its static
   * block runs on first use of layoutIds, that is on the first getLayoutId call, not when the
   * outer class loads.
   */
  private static class LayoutIdMap {
    /**
     * 278 is only the starting capacity. HashMap resizes as entries are added, so adding layouts
     * needs no change here.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(278);

    static {
      // Each key is the exact string that the helper compares for that layout. A key spelled
      // differently here makes getLayoutId return 0 for the real tag, even though getDataBinder
      // would accept that tag.
      layoutIds.put("layout/item_mission_stage_0", com.app.tlbx.R.layout.item_mission_stage);
      layoutIds.put("layout/fragment_mission_details_0", com.app.tlbx.R.layout.fragment_mission_details);
      layoutIds.put("layout/dialog_bottom_sheet_mission_reward_0", com.app.tlbx.R.layout.dialog_bottom_sheet_mission_reward);
      layoutIds.put("layout/item_inactive_campaign_0", com.app.tlbx.R.layout.item_inactive_campaign);
      layoutIds.put("layout/item_campaign_winner_0", com.app.tlbx.R.layout.item_campaign_winner);
      layoutIds.put("layout/item_campaign_reward_0", com.app.tlbx.R.layout.item_campaign_reward);
      layoutIds.put("layout/item_campaign_chance_0", com.app.tlbx.R.layout.item_campaign_chance);
      layoutIds.put("layout/fragment_inactive_campaigns_0", com.app.tlbx.R.layout.fragment_inactive_campaigns);
      layoutIds.put("layout/fragment_inactive_campaign_0", com.app.tlbx.R.layout.fragment_inactive_campaign);
      layoutIds.put("layout/fragment_active_campaign_0", com.app.tlbx.R.layout.fragment_active_campaign);
      layoutIds.put("layout/dialog_bottom_sheet_increase_chance_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance_result);
      layoutIds.put("layout/dialog_bottom_sheet_increase_chance_0", com.app.tlbx.R.layout.dialog_bottom_sheet_increase_chance);
      layoutIds.put("layout/item_point_history_0", com.app.tlbx.R.layout.item_point_history);
      layoutIds.put("layout/fragment_point_history_0", com.app.tlbx.R.layout.fragment_point_history);
      layoutIds.put("layout/item_discount_history_0", com.app.tlbx.R.layout.item_discount_history);
      layoutIds.put("layout/fragment_discount_history_0", com.app.tlbx.R.layout.fragment_discount_history);
      layoutIds.put("layout/dialog_bottom_sheet_buy_discount_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount_result);
      layoutIds.put("layout/dialog_bottom_sheet_buy_discount_0", com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount);
      layoutIds.put("layout/dialog_bottom_sheet_shop_0", com.app.tlbx.R.layout.dialog_bottom_sheet_shop);
      layoutIds.put("layout/item_mission_0", com.app.tlbx.R.layout.item_mission);
      layoutIds.put("layout/item_discount_0", com.app.tlbx.R.layout.item_discount);
      layoutIds.put("layout/item_campaign_0", com.app.tlbx.R.layout.item_campaign);
      layoutIds.put("layout/fragment_my_club_0", com.app.tlbx.R.layout.fragment_my_club);
      layoutIds.put("layout/fragment_mission_0", com.app.tlbx.R.layout.fragment_mission);
      layoutIds.put("layout/fragment_discounts_0", com.app.tlbx.R.layout.fragment_discounts);
      layoutIds.put("layout/fragment_club_0", com.app.tlbx.R.layout.fragment_club);
      layoutIds.put("layout/fragment_campaigns_0", com.app.tlbx.R.layout.fragment_campaigns);
      // activity_force_update_status maps to its R.layout id here and to 2 in the lookup. The two
      // tables are independent, so each new layout needs an entry in both.
      layoutIds.put("layout/activity_force_update_status_0", com.app.tlbx.R.layout.activity_force_update_status);
      layoutIds.put("layout/activity_main_0", com.app.tlbx.R.layout.activity_main);
      layoutIds.put("layout/dialog_app_update_0", com.app.tlbx.R.layout.dialog_app_update);
      layoutIds.put("layout/dialog_message_general_0", com.app.tlbx.R.layout.dialog_message_general);
      layoutIds.put("layout/day_picker_view_0", com.app.tlbx.R.layout.day_picker_view);
      layoutIds.put("layout/dialog_bottom_sheet_calendar_0", com.app.tlbx.R.layout.dialog_bottom_sheet_calendar);
      layoutIds.put("layout/dialog_bottom_sheet_general_message_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_message);
      layoutIds.put("layout/dialog_bottom_sheet_general_spinner_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_spinner);
      layoutIds.put("layout/dialog_bottom_sheet_one_time_message_0", com.app.tlbx.R.layout.dialog_bottom_sheet_one_time_message);
      layoutIds.put("layout/dialog_bottom_sheet_permission_0", com.app.tlbx.R.layout.dialog_bottom_sheet_permission);
      layoutIds.put("layout/dialog_bottom_sheet_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_result);
      layoutIds.put("layout/dialog_bottom_sheet_time_picker_0", com.app.tlbx.R.layout.dialog_bottom_sheet_time_picker);
      layoutIds.put("layout/item_result_0", com.app.tlbx.R.layout.item_result);
      layoutIds.put("layout/item_spinner_0", com.app.tlbx.R.layout.item_spinner);
      // menu_builder_fragment here and fragment_menu_builder further down are different keys with
      // different resource ids.
      layoutIds.put("layout/menu_builder_fragment_0", com.app.tlbx.R.layout.menu_builder_fragment);
      layoutIds.put("layout/layout_main_drawer_0", com.app.tlbx.R.layout.layout_main_drawer);
      layoutIds.put("layout/item_language_0", com.app.tlbx.R.layout.item_language);
      layoutIds.put("layout/layout_loading_0", com.app.tlbx.R.layout.layout_loading);
      layoutIds.put("layout/dialog_bottom_sheet_login_0", com.app.tlbx.R.layout.dialog_bottom_sheet_login);
      layoutIds.put("layout/dialog_bottom_sheet_login_tools_confirmation_0", com.app.tlbx.R.layout.dialog_bottom_sheet_login_tools_confirmation);
      layoutIds.put("layout/dialog_bottom_sheet_verification_0", com.app.tlbx.R.layout.dialog_bottom_sheet_verification);
      layoutIds.put("layout/fragment_login_0", com.app.tlbx.R.layout.fragment_login);
      layoutIds.put("layout/fragment_verification_0", com.app.tlbx.R.layout.fragment_verification);
      layoutIds.put("layout/fragment_introduce_to_friends_0", com.app.tlbx.R.layout.fragment_introduce_to_friends);
      layoutIds.put("layout/fragment_setting_0", com.app.tlbx.R.layout.fragment_setting);
      layoutIds.put("layout/fragment_select_language_0", com.app.tlbx.R.layout.fragment_select_language);
      layoutIds.put("layout/dialog_bottom_sheet_select_country_0", com.app.tlbx.R.layout.dialog_bottom_sheet_select_country);
      layoutIds.put("layout/item_country_0", com.app.tlbx.R.layout.item_country);
      layoutIds.put("layout/dialog_bottom_sheet_logout_confirmation_0", com.app.tlbx.R.layout.dialog_bottom_sheet_logout_confirmation);
      layoutIds.put("layout/dialog_bottom_sheet_introduction_to_friend_0", com.app.tlbx.R.layout.dialog_bottom_sheet_introduction_to_friend);
      layoutIds.put("layout/layout_introduce_to_friends_login_0", com.app.tlbx.R.layout.layout_introduce_to_friends_login);
      layoutIds.put("layout/layout_introduce_to_friends_not_login_0", com.app.tlbx.R.layout.layout_introduce_to_friends_not_login);
      layoutIds.put("layout/item_favorite_tools_show_more_0", com.app.tlbx.R.layout.item_favorite_tools_show_more);
      layoutIds.put("layout/item_favorite_tools_shortcut_0", com.app.tlbx.R.layout.item_favorite_tools_shortcut);
      layoutIds.put("layout/item_favorite_tools_divider_0", com.app.tlbx.R.layout.item_favorite_tools_divider);
      layoutIds.put("layout/fragment_favorite_tools_0", com.app.tlbx.R.layout.fragment_favorite_tools);
      layoutIds.put("layout/fragment_menu_builder_0", com.app.tlbx.R.layout.fragment_menu_builder);
      layoutIds.put("layout/fragment_percentage_0", com.app.tlbx.R.layout.fragment_percentage);
      layoutIds.put("layout/fragment_add_note_0", com.app.tlbx.R.layout.fragment_add_note);
      layoutIds.put("layout/fragment_notebook_0", com.app.tlbx.R.layout.fragment_notebook);
      layoutIds.put("layout/item_notebook_0", com.app.tlbx.R.layout.item_notebook);
      layoutIds.put("layout/item_notebook_folder_0", com.app.tlbx.R.layout.item_notebook_folder);
      layoutIds.put("layout/dialog_bottom_sheet_note_color_0", com.app.tlbx.R.layout.dialog_bottom_sheet_note_color);
      layoutIds.put("layout/dialog_bottom_sheet_note_add_folder_0", com.app.tlbx.R.layout.dialog_bottom_sheet_note_add_folder);
      layoutIds.put("layout/dialog_bottom_sheet_note_folder_0", com.app.tlbx.R.layout.dialog_bottom_sheet_note_folder);
      layoutIds.put("layout/item_note_folder_0", com.app.tlbx.R.layout.item_note_folder);
      layoutIds.put("layout/dialog_bottom_sheet_note_setting_0", com.app.tlbx.R.layout.dialog_bottom_sheet_note_setting);
      layoutIds.put("layout/activity_note_0", com.app.tlbx.R.layout.activity_note);
      layoutIds.put("layout/fragment_taxes_and_discounts_0", com.app.tlbx.R.layout.fragment_taxes_and_discounts);
      layoutIds.put("layout/fragment_rent_mortgage_conversion_0", com.app.tlbx.R.layout.fragment_rent_mortgage_conversion);
      layoutIds.put("layout/fragment_return_of_capital_0", com.app.tlbx.R.layout.fragment_return_of_capital);
      layoutIds.put("layout/fragment_general_web_view_0", com.app.tlbx.R.layout.fragment_general_web_view);
      layoutIds.put("layout/layout_message_0", com.app.tlbx.R.layout.layout_message);
      layoutIds.put("layout/fragment_estate_commission_0", com.app.tlbx.R.layout.fragment_estate_commission);
      layoutIds.put("layout/fragment_unemployment_insurance_0", com.app.tlbx.R.layout.fragment_unemployment_insurance);
      layoutIds.put("layout/fragment_interest_0", com.app.tlbx.R.layout.fragment_interest);
      layoutIds.put("layout/fragment_date_converter_0", com.app.tlbx.R.layout.fragment_date_converter);
      layoutIds.put("layout/fragment_measurement_0", com.app.tlbx.R.layout.fragment_measurement);
      layoutIds.put("layout/fragment_time_interval_day_base_0", com.app.tlbx.R.layout.fragment_time_interval_day_base);
      layoutIds.put("layout/fragment_time_interval_date_base_0", com.app.tlbx.R.layout.fragment_time_interval_date_base);
      layoutIds.put("layout/fragment_time_interval_0", com.app.tlbx.R.layout.fragment_time_interval);
      layoutIds.put("layout/fragment_global_time_0", com.app.tlbx.R.layout.fragment_global_time);
      layoutIds.put("layout/fragment_city_distance_0", com.app.tlbx.R.layout.fragment_city_distance);
      layoutIds.put("layout/fragment_timer_0", com.app.tlbx.R.layout.fragment_timer);
      layoutIds.put("layout/fragment_speedometer_0", com.app.tlbx.R.layout.fragment_speedometer);
      layoutIds.put("layout/fragment_audio_meter_0", com.app.tlbx.R.layout.fragment_audio_meter);
      layoutIds.put("layout/fragment_luxmeter_0", com.app.tlbx.R.layout.fragment_luxmeter);
      layoutIds.put("layout/item_chronometer_record_0", com.app.tlbx.R.layout.item_chronometer_record);
      layoutIds.put("layout/fragment_chronometer_0", com.app.tlbx.R.layout.fragment_chronometer);
      layoutIds.put("layout/fragment_unit_converter_0", com.app.tlbx.R.layout.fragment_unit_converter);
      layoutIds.put("layout/fragment_calculator_0", com.app.tlbx.R.layout.fragment_calculator);
      layoutIds.put("layout/fragment_driving_fine_cost_0", com.app.tlbx.R.layout.fragment_driving_fine_cost);
      layoutIds.put("layout/fragment_driving_license_negative_point_0", com.app.tlbx.R.layout.fragment_driving_license_negative_point);
      layoutIds.put("layout/fragment_flash_light_0", com.app.tlbx.R.layout.fragment_flash_light);
      layoutIds.put("layout/fragment_mirror_0", com.app.tlbx.R.layout.fragment_mirror);
      layoutIds.put("layout/fragment_barcode_generator_0", com.app.tlbx.R.layout.fragment_barcode_generator);
      layoutIds.put("layout/fragment_barcode_generator_result_0", com.app.tlbx.R.layout.fragment_barcode_generator_result);
      layoutIds.put("layout/layout_barcode_generator_text_0", com.app.tlbx.R.layout.layout_barcode_generator_text);
      layoutIds.put("layout/layout_barcode_generator_website_0", com.app.tlbx.R.layout.layout_barcode_generator_website);
      layoutIds.put("layout/layout_barcode_generator_contact_0", com.app.tlbx.R.layout.layout_barcode_generator_contact);
      layoutIds.put("layout/layout_barcode_generator_wifi_0", com.app.tlbx.R.layout.layout_barcode_generator_wifi);
      layoutIds.put("layout/layout_barcode_generator_instagram_0", com.app.tlbx.R.layout.layout_barcode_generator_instagram);
      layoutIds.put("layout/layout_barcode_generator_whatsapp_0", com.app.tlbx.R.layout.layout_barcode_generator_whatsapp);
      layoutIds.put("layout/fragment_system_monitor_0", com.app.tlbx.R.layout.fragment_system_monitor);
      layoutIds.put("layout/dialog_bottom_sheet_submit_prediction_0", com.app.tlbx.R.layout.dialog_bottom_sheet_submit_prediction);
      layoutIds.put("layout/fragment_match_0", com.app.tlbx.R.layout.fragment_match);
      layoutIds.put("layout/fragment_oghat_0", com.app.tlbx.R.layout.fragment_oghat);
      layoutIds.put("layout/dialog_bottom_sheet_add_event_0", com.app.tlbx.R.layout.dialog_bottom_sheet_add_event);
      layoutIds.put("layout/fragment_calendar_0", com.app.tlbx.R.layout.fragment_calendar);
      layoutIds.put("layout/fragment_time_schedule_0", com.app.tlbx.R.layout.fragment_time_schedule);
      layoutIds.put("layout/item_time_schedule_0", com.app.tlbx.R.layout.item_time_schedule);
      layoutIds.put("layout/fragment_calendar_detail_0", com.app.tlbx.R.layout.fragment_calendar_detail);
      layoutIds.put("layout/dialog_bottom_sheet_calendar_setting_0", com.app.tlbx.R.layout.dialog_bottom_sheet_calendar_setting);
      layoutIds.put("layout/fragment_calendar_events_0", com.app.tlbx.R.layout.fragment_calendar_events);
      layoutIds.put("layout/fragment_calendar_occasion_0", com.app.tlbx.R.layout.fragment_calendar_occasion);
      layoutIds.put("layout/fragment_persian_calendar_month_0", com.app.tlbx.R.layout.fragment_persian_calendar_month);
      layoutIds.put("layout/item_calendar_event_0", com.app.tlbx.R.layout.item_calendar_event);
      layoutIds.put("layout/dialog_bottom_sheet_oghat_cities_0", com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_cities);
      layoutIds.put("layout/dialog_bottom_sheet_azan_setting_0", com.app.tlbx.R.layout.dialog_bottom_sheet_azan_setting);
      layoutIds.put("layout/dialog_bottom_sheet_oghat_location_0", com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_location);
      layoutIds.put("layout/dialog_bottom_sheet_oghat_setting_0", com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_setting);
      layoutIds.put("layout/item_oghat_city_0", com.app.tlbx.R.layout.item_oghat_city);
      layoutIds.put("layout/fragment_news_0", com.app.tlbx.R.layout.fragment_news);
      layoutIds.put("layout/fragment_prediction_0", com.app.tlbx.R.layout.fragment_prediction);
      layoutIds.put("layout/item_league_0", com.app.tlbx.R.layout.item_league);
      layoutIds.put("layout/item_match_0", com.app.tlbx.R.layout.item_match);
      layoutIds.put("layout/item_system_monitor_detail_0", com.app.tlbx.R.layout.item_system_monitor_detail);
      layoutIds.put("layout/item_system_monitor_equipment_0", com.app.tlbx.R.layout.item_system_monitor_equipment);
      layoutIds.put("layout/item_section_system_monitor_battery_0", com.app.tlbx.R.layout.item_section_system_monitor_battery);
      layoutIds.put("layout/item_section_system_monitor_processor_0", com.app.tlbx.R.layout.item_section_system_monitor_processor);
      layoutIds.put("layout/item_section_system_monitor_memory_0", com.app.tlbx.R.layout.item_section_system_monitor_memory);
      layoutIds.put("layout/item_section_system_monitor_network_0", com.app.tlbx.R.layout.item_section_system_monitor_network);
      layoutIds.put("layout/item_section_system_monitor_equipment_0", com.app.tlbx.R.layout.item_section_system_monitor_equipment);
      layoutIds.put("layout/fragment_emergency_calls_0", com.app.tlbx.R.layout.fragment_emergency_calls);
      layoutIds.put("layout/item_emergency_call_0", com.app.tlbx.R.layout.item_emergency_call);
      layoutIds.put("layout/item_move_date_0", com.app.tlbx.R.layout.item_move_date);
      // The fines keys give back the resource ids that the lookup turns into 1701 and 1702.
      layoutIds.put("layout/fragment_fine_0", com.app.tlbx.R.layout.fragment_fine);
      layoutIds.put("layout/fragment_fine_details_0", com.app.tlbx.R.layout.fragment_fine_details);
      layoutIds.put("layout/fragment_loan_calculations_0", com.app.tlbx.R.layout.fragment_loan_calculations);
      layoutIds.put("layout/item_exchange_rate_list_0", com.app.tlbx.R.layout.item_exchange_rate_list);
      layoutIds.put("layout/fragment_exchange_rate_0", com.app.tlbx.R.layout.fragment_exchange_rate);
      layoutIds.put("layout/fragment_notary_office_conveyance_cost_0", com.app.tlbx.R.layout.fragment_notary_office_conveyance_cost);
      layoutIds.put("layout/fragment_blood_volume_0", com.app.tlbx.R.layout.fragment_blood_volume);
      layoutIds.put("layout/fragment_volume_setting_0", com.app.tlbx.R.layout.fragment_volume_setting);
      layoutIds.put("layout/fragment_player_0", com.app.tlbx.R.layout.fragment_player);
      layoutIds.put("layout/activity_general_player_0", com.app.tlbx.R.layout.activity_general_player);
      layoutIds.put("layout/fragment_general_player_0", com.app.tlbx.R.layout.fragment_general_player);
      layoutIds.put("layout/item_media_tag_0", com.app.tlbx.R.layout.item_media_tag);
      layoutIds.put("layout/item_related_media_0", com.app.tlbx.R.layout.item_related_media);
      layoutIds.put("layout/fragment_video_gardi_0", com.app.tlbx.R.layout.fragment_video_gardi);
      layoutIds.put("layout/fragment_music_trimmer_0", com.app.tlbx.R.layout.fragment_music_trimmer);
      layoutIds.put("layout/fragment_whatsapp_status_downloader_0", com.app.tlbx.R.layout.fragment_whatsapp_status_downloader);
      layoutIds.put("layout/fragment_show_whats_app_status_0", com.app.tlbx.R.layout.fragment_show_whats_app_status);
      layoutIds.put("layout/item_whatsapp_status_0", com.app.tlbx.R.layout.item_whatsapp_status);
      layoutIds.put("layout/item_whatsapp_status_details_0", com.app.tlbx.R.layout.item_whatsapp_status_details);
      layoutIds.put("layout/fragment_body_fat_0", com.app.tlbx.R.layout.fragment_body_fat);
      layoutIds.put("layout/fragment_body_water_0", com.app.tlbx.R.layout.fragment_body_water);
      layoutIds.put("layout/fragment_calorie_burning_0", com.app.tlbx.R.layout.fragment_calorie_burning);
      layoutIds.put("layout/fragment_energy_consumption_0", com.app.tlbx.R.layout.fragment_energy_consumption);
      layoutIds.put("layout/fragment_fat_consumption_0", com.app.tlbx.R.layout.fragment_fat_consumption);
      layoutIds.put("layout/fragment_max_heart_beat_0", com.app.tlbx.R.layout.fragment_max_heart_beat);
      layoutIds.put("layout/fragment_roads_traffic_0", com.app.tlbx.R.layout.fragment_roads_traffic);
      layoutIds.put("layout/fragment_drug_info_0", com.app.tlbx.R.layout.fragment_drug_info);
      layoutIds.put("layout/fragment_drug_info_list_0", com.app.tlbx.R.layout.fragment_drug_info_list);
      layoutIds.put("layout/fragment_drug_store_0", com.app.tlbx.R.layout.fragment_drug_store);
      layoutIds.put("layout/fragment_medical_group_list_0", com.app.tlbx.R.layout.fragment_medical_group_list);
      layoutIds.put("layout/item_drug_info_0", com.app.tlbx.R.layout.item_drug_info);
      layoutIds.put("layout/item_drug_info_detail_0", com.app.tlbx.R.layout.item_drug_info_detail);
      layoutIds.put("layout/item_medical_group_0", com.app.tlbx.R.layout.item_medical_group);
      layoutIds.put("layout/fragment_lab_test_result_0", com.app.tlbx.R.layout.fragment_lab_test_result);
      layoutIds.put("layout/fragment_lab_test_result_detail_0", com.app.tlbx.R.layout.fragment_lab_test_result_detail);
      layoutIds.put("layout/item_lab_test_result_detail_0", com.app.tlbx.R.layout.item_lab_test_result_detail);
      layoutIds.put("layout/item_test_group_0", com.app.tlbx.R.layout.item_test_group);
      layoutIds.put("layout/fragment_barcode_scanner_0", com.app.tlbx.R.layout.fragment_barcode_scanner);
      layoutIds.put("layout/dialog_bottom_sheet_barcode_scanner_bill_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_bill_result);
      layoutIds.put("layout/dialog_bottom_sheet_barcode_scanner_contact_info_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_contact_info_result);
      layoutIds.put("layout/dialog_bottom_sheet_barcode_scanner_text_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_text_result);
      layoutIds.put("layout/dialog_bottom_sheet_barcode_scanner_website_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_website_result);
      layoutIds.put("layout/dialog_bottom_sheet_barcode_scanner_wifi_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result);
      layoutIds.put("layout/fragment_contact_shortcut_0", com.app.tlbx.R.layout.fragment_contact_shortcut);
      layoutIds.put("layout/fragment_contact_shortcut_details_0", com.app.tlbx.R.layout.fragment_contact_shortcut_details);
      layoutIds.put("layout/fragment_magnifier_0", com.app.tlbx.R.layout.fragment_magnifier);
      layoutIds.put("layout/dialog_bottom_sheet_open_file_0", com.app.tlbx.R.layout.dialog_bottom_sheet_open_file);
      layoutIds.put("layout/dialog_bottom_sheet_share_file_0", com.app.tlbx.R.layout.dialog_bottom_sheet_share_file);
      layoutIds.put("layout/fragment_file_manager_0", com.app.tlbx.R.layout.fragment_file_manager);
      layoutIds.put("layout/fragment_file_manager_media_0", com.app.tlbx.R.layout.fragment_file_manager_media);
      layoutIds.put("layout/fragment_files_0", com.app.tlbx.R.layout.fragment_files);
      layoutIds.put("layout/item_share_file_0", com.app.tlbx.R.layout.item_share_file);
      layoutIds.put("layout/fragment_apps_list_0", com.app.tlbx.R.layout.fragment_apps_list);
      layoutIds.put("layout/fragment_around_me_search_location_0", com.app.tlbx.R.layout.fragment_around_me_search_location);
      layoutIds.put("layout/fragment_around_me_subcategory_0", com.app.tlbx.R.layout.fragment_around_me_subcategory);
      layoutIds.put("layout/item_around_me_location_0", com.app.tlbx.R.layout.item_around_me_location);
      layoutIds.put("layout/item_around_me_place_0", com.app.tlbx.R.layout.item_around_me_place);
      layoutIds.put("layout/dialog_bottom_sheet_select_urban_transport_city_0", com.app.tlbx.R.layout.dialog_bottom_sheet_select_urban_transport_city);
      layoutIds.put("layout/fragment_urban_transport_0", com.app.tlbx.R.layout.fragment_urban_transport);
      layoutIds.put("layout/fragment_urban_transport_map_0", com.app.tlbx.R.layout.fragment_urban_transport_map);
      layoutIds.put("layout/fragment_urban_transport_routing_0", com.app.tlbx.R.layout.fragment_urban_transport_routing);
      layoutIds.put("layout/fragment_urban_transport_routing_result_0", com.app.tlbx.R.layout.fragment_urban_transport_routing_result);
      layoutIds.put("layout/item_urban_transport_city_0", com.app.tlbx.R.layout.item_urban_transport_city);
      layoutIds.put("layout/item_urban_transport_feature_0", com.app.tlbx.R.layout.item_urban_transport_feature);
      layoutIds.put("layout/item_urban_transport_station_0", com.app.tlbx.R.layout.item_urban_transport_station);
      layoutIds.put("layout/layout_otp_0", com.app.tlbx.R.layout.layout_otp);
      layoutIds.put("layout/item_result_new_0", com.app.tlbx.R.layout.item_result_new);
      layoutIds.put("layout/dialog_bottom_sheet_toolbar_options_0", com.app.tlbx.R.layout.dialog_bottom_sheet_toolbar_options);
      layoutIds.put("layout/dialog_bottom_sheet_language_0", com.app.tlbx.R.layout.dialog_bottom_sheet_language);
      layoutIds.put("layout/fragment_wallet_0", com.app.tlbx.R.layout.fragment_wallet);
      layoutIds.put("layout/dialog_bottom_sheet_wallet_charge_0", com.app.tlbx.R.layout.dialog_bottom_sheet_wallet_charge);
      layoutIds.put("layout/item_transaction_history_0", com.app.tlbx.R.layout.item_transaction_history);
      layoutIds.put("layout/fragment_transaction_history_0", com.app.tlbx.R.layout.fragment_transaction_history);
      layoutIds.put("layout/fragment_charge_inquiry_0", com.app.tlbx.R.layout.fragment_charge_inquiry);
      layoutIds.put("layout/dialog_bottom_sheet_select_bill_type_0", com.app.tlbx.R.layout.dialog_bottom_sheet_select_bill_type);
      layoutIds.put("layout/dialog_bottom_sheet_bill_inquiry_0", com.app.tlbx.R.layout.dialog_bottom_sheet_bill_inquiry);
      layoutIds.put("layout/dialog_bottom_sheet_bundle_adviser_action_0", com.app.tlbx.R.layout.dialog_bottom_sheet_bundle_adviser_action);
      layoutIds.put("layout/fragment_add_new_phone_bill_0", com.app.tlbx.R.layout.fragment_add_new_phone_bill);
      layoutIds.put("layout/fragment_add_new_service_bill_0", com.app.tlbx.R.layout.fragment_add_new_service_bill);
      layoutIds.put("layout/fragment_bill_bundle_adviser_0", com.app.tlbx.R.layout.fragment_bill_bundle_adviser);
      layoutIds.put("layout/fragment_charge_add_number_0", com.app.tlbx.R.layout.fragment_charge_add_number);
      layoutIds.put("layout/fragment_internet_package_0", com.app.tlbx.R.layout.fragment_internet_package);
      layoutIds.put("layout/fragment_internet_package_inquiry_0", com.app.tlbx.R.layout.fragment_internet_package_inquiry);
      layoutIds.put("layout/item_charge_inquiry_amount_0", com.app.tlbx.R.layout.item_charge_inquiry_amount);
      layoutIds.put("layout/item_operator_0", com.app.tlbx.R.layout.item_operator);
      layoutIds.put("layout/dialog_bottom_sheet_general_payment_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_payment_result);
      layoutIds.put("layout/item_invoice_0", com.app.tlbx.R.layout.item_invoice);
      layoutIds.put("layout/fragment_general_invoice_0", com.app.tlbx.R.layout.fragment_general_invoice);
      // The seismograph key returns its resource id. The lookup maps that id to 2101, and the
      // legacy helper then builds the binding from the legacy_features package.
      layoutIds.put("layout/fragment_seismograph_0", com.app.tlbx.R.layout.fragment_seismograph);
      layoutIds.put("layout/heart_beat_0", com.app.tlbx.R.layout.heart_beat);
      // Both heart beat pressure sheets have keys here, but their lookup numbers, 2202 and 27,
      // send them to different helpers.
      layoutIds.put("layout/dialog_bottom_sheet_heart_beat_pressure_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure_result);
      layoutIds.put("layout/dialog_bottom_sheet_heart_beat_pressure_0", com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure);
      layoutIds.put("layout/fragment_painting_canvas_0", com.app.tlbx.R.layout.fragment_painting_canvas);
      layoutIds.put("layout/dialog_bottom_sheet_message_0", com.app.tlbx.R.layout.dialog_bottom_sheet_message);
      // A repeated key in this block would keep only the value of its last put, so each tag string
      // needs exactly one entry.
      layoutIds.put("layout/dialog_bottom_sheet_transaction_history_detail_0", com.app.tlbx.R.layout.dialog_bottom_sheet_transaction_history_detail);
    }
  }

  /**
   * Maps binding variable numbers to their names and is read only by convertBrIdToString. Like
   * LayoutIdMap, it is a nested class, so the table is built on the first convertBrIdToString
   * call.
   */
  private static class BrIdNameLookup {
    /**
     * 21 matches the entries 0 to 20 put below. SparseArray grows if more are added.
     */
    static final SparseArray<String> idNames = new SparseArray<String>(21);

    static {
      // 0 is stored as "_all", so convertBrIdToString(0) returns that name rather than null.
      idNames.put(0, "_all");
      idNames.put(1, "callback");
      idNames.put(2, "categoriesVm");
      idNames.put(3, "closeCallback");
      idNames.put(4, "contact");
      idNames.put(5, "isLoading");
      idNames.put(6, "locationVm");
      idNames.put(7, "placesVm");
      idNames.put(8, "selected");
      idNames.put(9, "stageVm");
      idNames.put(10, "state");
      idNames.put(11, "status");
      idNames.put(12, "test");
      idNames.put(13, "ui");
      idNames.put(14, "vm");
      idNames.put(15, "vmBill");
      // 16 holds the name vmDraveTor exactly as written, and convertBrIdToString returns it
      // unchanged.
      idNames.put(16, "vmDraveTor");
      idNames.put(17, "vmCountry");
      idNames.put(18, "vmExposure");
      idNames.put(19, "vmMain");
      // 20 is the highest number stored, so convertBrIdToString(21) returns null.
      idNames.put(20, "vmToolbar");
    }
  }
}
