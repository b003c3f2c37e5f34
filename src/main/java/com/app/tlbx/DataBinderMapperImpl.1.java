/*
 * Builds the generated binding object for an inflated root view from a small internal layout
 * number between 1 and 50. The single helper switches on that number and compares the view's tag
 * with the one fixed tag string for that layout. On a match it constructs the binding class with
 * the given component and view; otherwise it throws. A number with no case gives null, so a caller
 * can tell a layout this helper does not handle from a rejected tag. The numbers 8, 21, 25, 26,
 * 27, 46, 48 and 49 are the ones the lookup table in DataBinderMapperImpl.java assigns to the same
 * layouts.
 */
package com.app.tlbx;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.databinding.ActivityAdsBindingImpl;
import com.app.tlbx.databinding.ActivityPaymentBindingImpl;
import com.app.tlbx.databinding.ActivityVideoShortBindingImpl;
import com.app.tlbx.databinding.DayPickerViewBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetAddEventBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetCalendarBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetChargeDiscountBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetGeneralInvoiceBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetGeneralMessageBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetGeneralSpinnerBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureResultBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetLoadFileBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetNoteColorBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetOneTimeMessageBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetPermissionBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetResultBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetSaveFileBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes a number already translated from a layout resource id, plus the root view's tag, and
   * returns a new binding attached to that view. The component is passed on unchanged to every
   * constructor. Each test calls equals on the string literal, so a null tag never matches. It
   * ends in the IllegalArgumentException rather than a NullPointerException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case order does not matter, because Java jumps straight to the matching label. A number may
    // appear only once, since duplicate labels do not compile. Numbers without a case here, such
    // as 2 to 5, 9 and 22, fall through to the null at the end.
    switch(localizedLayoutId) {
      case 1: {
        // The comparison is exact and case-sensitive, suffix included. For number 1, the tag
        // "layout/activity_ads_0" builds ActivityAdsBindingImpl, while "layout/activity_ads" or
        // any other string throws.
        if ("layout/activity_ads_0".equals(tag)) {
          return new ActivityAdsBindingImpl(component, view);
        }
        // The exception is unchecked and carries the received tag in its message, so the caller
        // sees both the expected layout and what actually arrived.
        throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_video_short_0".equals(tag)) {
          return new ActivityVideoShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_short is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/day_picker_view_0".equals(tag)) {
          return new DayPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_picker_view is invalid. Received: " + tag);
      }
      // From id 10 on, every case is a bottom sheet dialog layout, and they run in alphabetical
      // order by layout name. The ids must stay in step with whatever assigns them, so a layout
      // added or removed in the middle shifts every id after it.
      // The barcode scanner result layouts take ids 12 to 16, one per result type. Each needs its
      // own tag and binding class, and none falls back to another when its tag does not match.
      // Ids 19 and 20 belong to two distinct layouts whose names differ only by the "_result"
      // suffix. The tag comparison is exact, so the tag for one can never pass the check for the
      // other.
      case 21: {
        if ("layout/dialog_bottom_sheet_calendar_0".equals(tag)) {
          return new DialogBottomSheetCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_calendar is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_bottom_sheet_charge_discount_0".equals(tag)) {
          return new DialogBottomSheetChargeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_charge_discount is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_bottom_sheet_general_invoice_0".equals(tag)) {
          return new DialogBottomSheetGeneralInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_invoice is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_bottom_sheet_general_message_0".equals(tag)) {
          return new DialogBottomSheetGeneralMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_message is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_bottom_sheet_general_spinner_0".equals(tag)) {
          return new DialogBottomSheetGeneralSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_general_spinner is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_bottom_sheet_heart_beat_pressure_0".equals(tag)) {
          return new DialogBottomSheetHeartBeatPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_heart_beat_pressure is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_bottom_sheet_heart_beat_pressure_result_0".equals(tag)) {
          return new DialogBottomSheetHeartBeatPressureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_heart_beat_pressure_result is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_bottom_sheet_load_file_0".equals(tag)) {
          return new DialogBottomSheetLoadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_load_file is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_bottom_sheet_one_time_message_0".equals(tag)) {
          return new DialogBottomSheetOneTimeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_one_time_message is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
          return new DialogBottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_bottom_sheet_result_0".equals(tag)) {
          return new DialogBottomSheetResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_result is invalid. Received: " + tag);
      }
      // Under the (n - 1) / 50 dispatch in DataBinderMapperImpl.java, 50 gives 49 / 50 = 0, which
      // makes it the last number of block 0. 51 gives 1 and belongs to the next block.
      case 50: {
        if ("layout/dialog_bottom_sheet_save_file_0".equals(tag)) {
          return new DialogBottomSheetSaveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_save_file is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. The tag is never compared in that path, so
    // nothing is thrown.
    return null;
  }

}
