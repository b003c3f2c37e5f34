/*
 * Turns a layout's internal id and the tag on its root view into a new generated binding object
 * for that view. The private method switches on the id. For each id it handles, it compares the
 * tag with the one string expected for that layout. If they match, it builds the matching binding
 * class from the component and the view; if not, it throws IllegalArgumentException. Ids without a
 * case fall through to a null result. No state is kept between calls, and each successful call
 * creates a fresh binding.
 */
package com.app.tlbx;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.databinding.ItemFileManagerMediaBindingImpl;
import com.app.tlbx.databinding.ItemFileManagerMediaDateBindingImpl;
import com.app.tlbx.databinding.ItemFilesBindingImpl;
import com.app.tlbx.databinding.ItemFilterBindingImpl;
import com.app.tlbx.databinding.ItemInternetPackageInquiryBindingImpl;
import com.app.tlbx.databinding.ItemInternetPackageInquiryDurationBindingImpl;
import com.app.tlbx.databinding.ItemIntroBindingImpl;
import com.app.tlbx.databinding.ItemLabTestResultDetailBindingImpl;
import com.app.tlbx.databinding.ItemLanguageBindingImpl;
import com.app.tlbx.databinding.ItemMatchLoadStateBindingImpl;
import com.app.tlbx.databinding.ItemMediaTagBindingImpl;
import com.app.tlbx.databinding.ItemMedicalGroupBindingImpl;
import com.app.tlbx.databinding.ItemMissionShimmerBindingImpl;
import com.app.tlbx.databinding.ItemMissionWidgetBindingImpl;
import com.app.tlbx.databinding.ItemNoteLabelBindingImpl;
import com.app.tlbx.databinding.ItemNoteLabelFilterBindingImpl;
import com.app.tlbx.databinding.ItemNotebookBindingImpl;
import com.app.tlbx.databinding.ItemNotebookFolderBindingImpl;
import com.app.tlbx.databinding.ItemPaymentResultPriceBindingImpl;
import com.app.tlbx.databinding.ItemPredictionBannerBindingImpl;
import com.app.tlbx.databinding.ItemRelatedMediaBindingImpl;
import com.app.tlbx.databinding.ItemResultBindingImpl;
import com.app.tlbx.databinding.ItemShortVideoBindingImpl;
import com.app.tlbx.databinding.ItemSpinnerBindingImpl;
import com.app.tlbx.databinding.ItemTestGroupBindingImpl;
import com.app.tlbx.databinding.ItemTimeScheduleBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper, the hook the data binding library uses to resolve a
 * layout to its generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 201..250 to their generated bindings, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The handled ids are not contiguous: for example 209, 213 and 214 have no case, so they skip
    // the switch and reach the null return, as does any id not listed.
    switch(internalId) {
      // Every case block either returns or throws, so control never falls into the next case; a
      // new case needs the same shape to keep that true.
      case  205: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below.
        if ("layout/item_file_manager_media_0".equals(tag)) {
          return new ItemFileManagerMediaBindingImpl(bindingComponent, view);
        }
        // The id and the tag must agree. Id 205 with tag "layout/item_files_0" throws here even
        // though that tag is valid for id 207. A null tag shows up in the message as "null".
        throw new IllegalArgumentException("The tag for item_file_manager_media is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_file_manager_media_date_0".equals(tag)) {
          return new ItemFileManagerMediaDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file_manager_media_date is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_files_0".equals(tag)) {
          return new ItemFilesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_internet_package_inquiry_0".equals(tag)) {
          return new ItemInternetPackageInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_package_inquiry is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_internet_package_inquiry_duration_0".equals(tag)) {
          return new ItemInternetPackageInquiryDurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_package_inquiry_duration is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_intro_0".equals(tag)) {
          return new ItemIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_match_load_state_0".equals(tag)) {
          return new ItemMatchLoadStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_load_state is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_mission_shimmer_0".equals(tag)) {
          return new ItemMissionShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_shimmer is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_mission_widget_0".equals(tag)) {
          return new ItemMissionWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_widget is invalid. Received: " + tag);
      }
      case  227: {
        // This is an exact string match, not a prefix test, so tag
        // "layout/item_note_label_filter_0" passed with id 227 fails here and throws, even though
        // it starts with this layout's name.
        if ("layout/item_note_label_0".equals(tag)) {
          return new ItemNoteLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_note_label is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_note_label_filter_0".equals(tag)) {
          return new ItemNoteLabelFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_note_label_filter is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_payment_result_price_0".equals(tag)) {
          return new ItemPaymentResultPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_result_price is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_prediction_banner_0".equals(tag)) {
          return new ItemPredictionBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_prediction_banner is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_result_0".equals(tag)) {
          return new ItemResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
      }
      // The tag is checked only after the id has matched a case. Ids 238 to 244 therefore return
      // null no matter what tag the view carries.
      case  245: {
        if ("layout/item_short_video_0".equals(tag)) {
          return new ItemShortVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
    }
    // Null means the id is not handled by this switch, not that the tag was wrong, since a wrong
    // tag on a handled id always throws. Callers must tell null apart from a binding before they
    // use the result.
    return null;
  }

}
