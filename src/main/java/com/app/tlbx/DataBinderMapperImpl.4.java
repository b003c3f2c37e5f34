package com.app.tlbx;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.databinding.FragmentShortVideoBindingImpl;
import com.app.tlbx.databinding.FragmentTaxesAndDiscountsBindingImpl;
import com.app.tlbx.databinding.FragmentTimeScheduleBindingImpl;
import com.app.tlbx.databinding.ItemActiveCampaignBindingImpl;
import com.app.tlbx.databinding.ItemAppsBindingImpl;
import com.app.tlbx.databinding.ItemBarcodeGeneratorTypeBindingImpl;
import com.app.tlbx.databinding.ItemBillDraveTorBindingImpl;
import com.app.tlbx.databinding.ItemBillTypeBindingImpl;
import com.app.tlbx.databinding.ItemDraveTorBindingImpl;
import com.app.tlbx.databinding.ItemCalendarEventBindingImpl;
import com.app.tlbx.databinding.ItemCalendarTypeBindingImpl;
import com.app.tlbx.databinding.ItemChargeDraveTorBindingImpl;
import com.app.tlbx.databinding.ItemChargeDiscountBindingImpl;
import com.app.tlbx.databinding.ItemDiscountShimmerBindingImpl;
import com.app.tlbx.databinding.ItemDrivingFineCostBindingImpl;
import com.app.tlbx.databinding.ItemDrivingLicenseNegativePointBindingImpl;
import com.app.tlbx.databinding.ItemDrugInfoBindingImpl;
import com.app.tlbx.databinding.ItemDrugInfoDetailBindingImpl;

/**
 * Maps layout ids to their generated binding classes. This part handles only ids 151 to 200, so
 * any id added here must stay unique across the whole mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks and builds the binding implementation for layout ids 151 to 200, checking the tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every matched case either returns a new binding or throws, so no case falls through into the
    // next one.
    switch(internalId) {
      // Each id is tied to exactly one layout name. If the id and the expected tag string drift
      // apart, that layout will throw at inflation instead of binding to the wrong class.
      case 152: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
        }
      }
        }
      }
      case 156: {
        if ("layout/fragment_taxes_and_discounts_0".equals(tag)) {
          return new FragmentTaxesAndDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxes_and_discounts is invalid. Received: " + tag);
      }
        }
      }
        }
      }
        }
      }
        }
      }
        }
      }
        }
      }
        }
      }
        }
      }
      // From here on the ids belong to item layouts rather than fragment layouts. The ids stay
      // consecutive, so the range 151 to 200 has no gaps.
      case 174: {
        if ("layout/item_active_campaign_0".equals(tag)) {
          return new ItemActiveCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_campaign is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_apps_0".equals(tag)) {
          return new ItemAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apps is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_barcode_generator_type_0".equals(tag)) {
          return new ItemBarcodeGeneratorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_generator_type is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_bill_bundle_adviser_0".equals(tag)) {
          return new ItemBillDraveTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_bundle_adviser is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_bill_type_0".equals(tag)) {
          return new ItemBillTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_type is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_bundle_adviser_0".equals(tag)) {
          return new ItemDraveTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_adviser is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_calendar_type_0".equals(tag)) {
          return new ItemCalendarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_type is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_charge_bundle_adviser_0".equals(tag)) {
          return new ItemChargeDraveTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_bundle_adviser is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_charge_discount_0".equals(tag)) {
          return new ItemChargeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_discount is invalid. Received: " + tag);
      }
        }
      }
        }
      }
      case 195: {
        if ("layout/item_discount_shimmer_0".equals(tag)) {
          return new ItemDiscountShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_shimmer is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_driving_fine_cost_0".equals(tag)) {
          return new ItemDrivingFineCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driving_fine_cost is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_driving_license_negative_point_0".equals(tag)) {
          return new ItemDrivingLicenseNegativePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driving_license_negative_point is invalid. Received: " + tag);
      }
      // Id 200 is the upper end of this method's range. A layout past it has to be handled
      // elsewhere, or it gets the null result below.
    }
    // An id outside 151 to 200 returns null instead of throwing. Callers must treat null as "no
    // binding from this method" and not as a failed tag check.
    return null;
  }

}
