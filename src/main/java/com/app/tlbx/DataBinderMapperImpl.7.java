/*
 * Builds, once per class load, a static table that turns a layout tag string into the integer
 * resource id of that layout from the generated R.layout class. The mapper extends the data
 * binding library's DataBinderMapper. The static initializer fills the whole table, so it is
 * complete before any code can read it. Keys all follow one pattern: "layout/", then the layout
 * name, then "_0". Each value is the id with the same layout name, and nothing in the shown code
 * writes to the table after initialization.
 */
package com.app.tlbx;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables from layout tags to layout resource ids and from binding ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 278 sizes the table ahead of the puts below. HashMap rounds it up to 512
     * buckets, which with the default 0.75 load factor resizes only after 384 entries, far above
     * the 69 added here, so setup never rehashes. The field must be declared above the static
     * block, because static initializers run in text order and the block would otherwise call put
     * on null.
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(278);

    static {
      // Each put pairs a key with the id of the layout named inside it; for example, the key
      // "layout/activity_ads_0" strips to activity_ads and stores R.layout.activity_ads. A get for
      // a tag not listed returns null rather than an id, and a repeated key would silently replace
      // the earlier id, so every key added here must be unique.
      layoutIds.put("layout/activity_ads_0", com.app.tlbx.R.layout.activity_ads);
      layoutIds.put("layout/activity_payment_0", com.app.tlbx.R.layout.activity_payment);
      layoutIds.put("layout/activity_video_short_0", com.app.tlbx.R.layout.activity_video_short);
      layoutIds.put("layout/day_picker_view_0", com.app.tlbx.R.layout.day_picker_view);
      // Keys are kept in alphabetical order, but HashMap ignores insertion order, so the order
      // only helps a reader find an entry. A new layout can go at its sorted place without
      // changing any lookup.
      layoutIds.put("layout/dialog_bottom_sheet_azan_setting_0", com.app.tlbx.R.layout.dialog_bottom_sheet_azan_setting);
      layoutIds.put("layout/dialog_bottom_sheet_calendar_0", com.app.tlbx.R.layout.dialog_bottom_sheet_calendar);
      layoutIds.put("layout/dialog_bottom_sheet_charge_discount_0", com.app.tlbx.R.layout.dialog_bottom_sheet_charge_discount);
      layoutIds.put("layout/dialog_bottom_sheet_general_invoice_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_invoice);
      layoutIds.put("layout/dialog_bottom_sheet_general_message_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_message);
      layoutIds.put("layout/dialog_bottom_sheet_general_spinner_0", com.app.tlbx.R.layout.dialog_bottom_sheet_general_spinner);
      layoutIds.put("layout/dialog_bottom_sheet_heart_beat_pressure_0", com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure);
      layoutIds.put("layout/dialog_bottom_sheet_heart_beat_pressure_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_heart_beat_pressure_result);
      layoutIds.put("layout/dialog_bottom_sheet_load_file_0", com.app.tlbx.R.layout.dialog_bottom_sheet_load_file);
      layoutIds.put("layout/dialog_bottom_sheet_oghat_location_0", com.app.tlbx.R.layout.dialog_bottom_sheet_oghat_location);
      layoutIds.put("layout/dialog_bottom_sheet_one_time_message_0", com.app.tlbx.R.layout.dialog_bottom_sheet_one_time_message);
      layoutIds.put("layout/dialog_bottom_sheet_permission_0", com.app.tlbx.R.layout.dialog_bottom_sheet_permission);
      layoutIds.put("layout/dialog_bottom_sheet_result_0", com.app.tlbx.R.layout.dialog_bottom_sheet_result);
      layoutIds.put("layout/dialog_bottom_sheet_save_file_0", com.app.tlbx.R.layout.dialog_bottom_sheet_save_file);
      layoutIds.put("layout/dialog_bottom_sheet_time_picker_0", com.app.tlbx.R.layout.dialog_bottom_sheet_time_picker);
      // Fragment layouts start here. As with every entry, the value is a field of R.layout, so
      // deleting or renaming a layout file fails the build at this line rather than surfacing at
      // lookup time.
      layoutIds.put("layout/fragment_charge_bundle_adviser_0", com.app.tlbx.R.layout.fragment_charge_bundle_adviser);
      layoutIds.put("layout/fragment_general_web_view_0", com.app.tlbx.R.layout.fragment_general_web_view);
      layoutIds.put("layout/fragment_heart_beat_measure_0", com.app.tlbx.R.layout.fragment_heart_beat_measure);
      layoutIds.put("layout/fragment_internet_package_bundle_adviser_0", com.app.tlbx.R.layout.fragment_internet_package_bundle_adviser);
      layoutIds.put("layout/fragment_league_0", com.app.tlbx.R.layout.fragment_league);
      layoutIds.put("layout/fragment_percentage_0", com.app.tlbx.R.layout.fragment_percentage);
      layoutIds.put("layout/fragment_short_video_0", com.app.tlbx.R.layout.fragment_short_video);
      layoutIds.put("layout/fragment_taxes_and_discounts_0", com.app.tlbx.R.layout.fragment_taxes_and_discounts);
      layoutIds.put("layout/fragment_video_gardi_0", com.app.tlbx.R.layout.fragment_video_gardi);
      layoutIds.put("layout/item_active_campaign_0", com.app.tlbx.R.layout.item_active_campaign);
      layoutIds.put("layout/item_apps_0", com.app.tlbx.R.layout.item_apps);
      layoutIds.put("layout/item_barcode_generator_type_0", com.app.tlbx.R.layout.item_barcode_generator_type);
      layoutIds.put("layout/item_bill_bundle_adviser_0", com.app.tlbx.R.layout.item_bill_bundle_adviser);
      layoutIds.put("layout/item_bill_type_0", com.app.tlbx.R.layout.item_bill_type);
      layoutIds.put("layout/item_bundle_adviser_0", com.app.tlbx.R.layout.item_bundle_adviser);
      layoutIds.put("layout/item_calendar_type_0", com.app.tlbx.R.layout.item_calendar_type);
      layoutIds.put("layout/item_charge_bundle_adviser_0", com.app.tlbx.R.layout.item_charge_bundle_adviser);
      layoutIds.put("layout/item_charge_discount_0", com.app.tlbx.R.layout.item_charge_discount);
      layoutIds.put("layout/item_discount_shimmer_0", com.app.tlbx.R.layout.item_discount_shimmer);
      layoutIds.put("layout/item_driving_fine_cost_0", com.app.tlbx.R.layout.item_driving_fine_cost);
      layoutIds.put("layout/item_driving_license_negative_point_0", com.app.tlbx.R.layout.item_driving_license_negative_point);
      layoutIds.put("layout/item_file_manager_media_0", com.app.tlbx.R.layout.item_file_manager_media);
      layoutIds.put("layout/item_file_manager_media_date_0", com.app.tlbx.R.layout.item_file_manager_media_date);
      layoutIds.put("layout/item_files_0", com.app.tlbx.R.layout.item_files);
      layoutIds.put("layout/item_filter_0", com.app.tlbx.R.layout.item_filter);
      layoutIds.put("layout/item_internet_package_inquiry_0", com.app.tlbx.R.layout.item_internet_package_inquiry);
      layoutIds.put("layout/item_internet_package_inquiry_duration_0", com.app.tlbx.R.layout.item_internet_package_inquiry_duration);
      layoutIds.put("layout/item_intro_0", com.app.tlbx.R.layout.item_intro);
      layoutIds.put("layout/item_language_0", com.app.tlbx.R.layout.item_language);
      layoutIds.put("layout/item_match_load_state_0", com.app.tlbx.R.layout.item_match_load_state);
      layoutIds.put("layout/item_mission_shimmer_0", com.app.tlbx.R.layout.item_mission_shimmer);
      layoutIds.put("layout/item_mission_widget_0", com.app.tlbx.R.layout.item_mission_widget);
      layoutIds.put("layout/item_note_label_0", com.app.tlbx.R.layout.item_note_label);
      layoutIds.put("layout/item_note_label_filter_0", com.app.tlbx.R.layout.item_note_label_filter);
      layoutIds.put("layout/item_payment_result_price_0", com.app.tlbx.R.layout.item_payment_result_price);
      layoutIds.put("layout/item_prediction_banner_0", com.app.tlbx.R.layout.item_prediction_banner);
      layoutIds.put("layout/item_result_0", com.app.tlbx.R.layout.item_result);
      // The name part of the key must match the layout name exactly: "layout/item_short_video_0"
      // maps to item_short_video, not to the fragment_short_video entry above, even though both
      // names mention short video.
      layoutIds.put("layout/item_short_video_0", com.app.tlbx.R.layout.item_short_video);
      layoutIds.put("layout/item_spinner_0", com.app.tlbx.R.layout.item_spinner);
      layoutIds.put("layout/item_time_schedule_empty_0", com.app.tlbx.R.layout.item_time_schedule_empty);
      layoutIds.put("layout/item_time_schedule_header_0", com.app.tlbx.R.layout.item_time_schedule_header);
      layoutIds.put("layout/item_time_schedule_header_cover_0", com.app.tlbx.R.layout.item_time_schedule_header_cover);
      layoutIds.put("layout/item_user_contact_0", com.app.tlbx.R.layout.item_user_contact);
      layoutIds.put("layout/item_video_load_more_0", com.app.tlbx.R.layout.item_video_load_more);
      layoutIds.put("layout/item_video_media_0", com.app.tlbx.R.layout.item_video_media);
      layoutIds.put("layout/item_video_sub_board_0", com.app.tlbx.R.layout.item_video_sub_board);
      layoutIds.put("layout/item_video_sub_board_section_0", com.app.tlbx.R.layout.item_video_sub_board_section);
      layoutIds.put("layout/layout_keyboard_0", com.app.tlbx.R.layout.layout_keyboard);
      layoutIds.put("layout/layout_message_0", com.app.tlbx.R.layout.layout_message);
      // This is the last entry. All writes finish inside class initialization, which the JVM
      // completes before other threads can use the class. Later unsynchronized reads from any
      // thread therefore see every entry, as long as nothing changes the map afterward.
      layoutIds.put("layout/subtitle_pop_up_0", com.app.tlbx.R.layout.subtitle_pop_up);
    }

}
