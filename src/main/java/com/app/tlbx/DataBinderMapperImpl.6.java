/*
 * Turns an internal layout id and the tag on a layout's root view into the matching generated
 * binding object for that layout. collectDependencies lists two further mappers, so bindings
 * defined in those modules can be resolved too. internalGetViewDataBinding5 covers one block of
 * layout ids: it switches on the id, checks that the view's tag names the expected layout variant,
 * then builds the binding. The trailing case fragment picks which block method handles a lookup by
 * block number, passing the localized id and tag through unchanged.
 */
package com.app.tlbx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.databinding.ItemTimeScheduleEmptyBindingImpl;
import com.app.tlbx.databinding.ItemTimeScheduleHeaderBindingImpl;
import com.app.tlbx.databinding.ItemTimeScheduleHeaderCoverBindingImpl;
import com.app.tlbx.databinding.ItemUserContactBindingImpl;
import com.app.tlbx.databinding.ItemVideoLoadMoreBindingImpl;
import com.app.tlbx.databinding.ItemVideoMediaBindingImpl;
import com.app.tlbx.databinding.ItemVideoSubBoardBindingImpl;
import com.app.tlbx.databinding.ItemVideoSubBoardSectionBindingImpl;
import com.app.tlbx.databinding.LayoutKeyboardBindingImpl;
import com.app.tlbx.databinding.LayoutMainDrawerBindingImpl;
import com.app.tlbx.databinding.LayoutMessageBindingImpl;
import com.app.tlbx.databinding.SubtitlePopUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the constant ids, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are only case labels for internalGetViewDataBinding5; each must be distinct, since
   * Java rejects duplicate switch labels.
   */
  private static final int LAYOUT_ITEMTIMESCHEDULEEMPTY = 251;

  private static final int LAYOUT_ITEMTIMESCHEDULEHEADER = 252;

  private static final int LAYOUT_ITEMTIMESCHEDULEHEADERCOVER = 253;


  private static final int LAYOUT_ITEMUSERCONTACT = 258;

  private static final int LAYOUT_ITEMVIDEOLOADMORE = 259;

  private static final int LAYOUT_ITEMVIDEOMEDIA = 260;

  private static final int LAYOUT_ITEMVIDEOSUBBOARD = 261;

  private static final int LAYOUT_ITEMVIDEOSUBBOARDSECTION = 262;







  private static final int LAYOUT_LAYOUTINTRODUCETOFRIENDSLOGIN = 271;

  private static final int LAYOUT_LAYOUTINTRODUCETOFRIENDSNOTLOGIN = 272;

  private static final int LAYOUT_LAYOUTKEYBOARD = 273;

  private static final int LAYOUT_LAYOUTMAINDRAWER = 275;

  private static final int LAYOUT_LAYOUTMESSAGE = 276;

  private static final int LAYOUT_SUBTITLEPOPUP = 278;

      @Override
      public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below; their order is the order in which
        // the returned list holds them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.app.tlbx.legacy_features.DataBinderMapperImpl());
        return result;
      }

  /**
   * Returns a new binding for a known id whose tag matches, throws for a known id with a wrong
   * tag, and returns null for an id outside this block.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMTIMESCHEDULEEMPTY: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and falls to the throw below, whose message then ends in "Received:
        // null".
        if ("layout/item_time_schedule_empty_0".equals(tag)) {
          return new ItemTimeScheduleEmptyBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names, so the
        // view is refused instead of being bound with the wrong class.
        throw new IllegalArgumentException("The tag for item_time_schedule_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESCHEDULEHEADER: {
        if ("layout/item_time_schedule_header_0".equals(tag)) {
          return new ItemTimeScheduleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_schedule_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESCHEDULEHEADERCOVER: {
        if ("layout/item_time_schedule_header_cover_0".equals(tag)) {
          return new ItemTimeScheduleHeaderCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_schedule_header_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCONTACT: {
        if ("layout/item_user_contact_0".equals(tag)) {
          return new ItemUserContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLOADMORE: {
        if ("layout/item_video_load_more_0".equals(tag)) {
          return new ItemVideoLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOMEDIA: {
        if ("layout/item_video_media_0".equals(tag)) {
          return new ItemVideoMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBBOARD: {
        if ("layout/item_video_sub_board_0".equals(tag)) {
          return new ItemVideoSubBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBBOARDSECTION: {
        if ("layout/item_video_sub_board_section_0".equals(tag)) {
          return new ItemVideoSubBoardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_board_section is invalid. Received: " + tag);
      }
      // Same check as the cases above: only "layout/layout_keyboard_0" is accepted for this id,
      // and any other tag throws.
      case  LAYOUT_LAYOUTKEYBOARD: {
        if ("layout/layout_keyboard_0".equals(tag)) {
          return new LayoutKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGE: {
        if ("layout/layout_message_0".equals(tag)) {
          return new LayoutMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
      }
      // The last id in this block; any id not listed here reaches the null return below.
      case  LAYOUT_SUBTITLEPOPUP: {
        if ("layout/subtitle_pop_up_0".equals(tag)) {
          return new SubtitlePopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subtitle_pop_up is invalid. Received: " + tag);
      }
    }
    // Null means "not handled by this block" rather than an error, so the caller can treat an
    // unmatched id differently from a bad tag.
    return null;
  }

  // getDataBinder (merged into DataBinderMapperImpl.java) dispatches to these blocks once their bindings are in:
        case 0: {
          // Each case forwards the same component, view, localizedLayoutId and tag to one block
          // method, so the block number alone decides which switch gets to examine the id.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5 reaches internalGetViewDataBinding5 above; a layout id that falls in this
          // block but is not one of its case labels comes back as null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
}
