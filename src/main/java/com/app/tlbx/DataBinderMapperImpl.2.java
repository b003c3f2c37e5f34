package com.app.tlbx;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.databinding.DialogBottomSheetShopBindingImpl;
import com.app.tlbx.databinding.DialogBottomSheetTimePickerBindingImpl;
import com.app.tlbx.databinding.FragmentAddNoteBindingImpl;
import com.app.tlbx.databinding.FragmentBillDraveTorBindingImpl;
import com.app.tlbx.databinding.FragmentBloodVolumeBindingImpl;
import com.app.tlbx.databinding.FragmentBodyFatBindingImpl;
import com.app.tlbx.databinding.FragmentBodyWaterBindingImpl;
import com.app.tlbx.databinding.FragmentCalendarBindingImpl;
import com.app.tlbx.databinding.FragmentCalendarEventsBindingImpl;
import com.app.tlbx.databinding.FragmentCalendarOccasionBindingImpl;
import com.app.tlbx.databinding.FragmentCalorieBurningBindingImpl;
import com.app.tlbx.databinding.FragmentChargeDraveTorBindingImpl;
import com.app.tlbx.databinding.FragmentDrugInfoBindingImpl;
import com.app.tlbx.databinding.FragmentDrugInfoListBindingImpl;
import com.app.tlbx.databinding.FragmentDrugStoreBindingImpl;

/**
 * Each id from 51 to 100 is tied to exactly one layout name and one binding class. The id, the
 * expected tag and the constructed class in a case must all change together. For example, 51 must
 * keep matching "layout/dialog_bottom_sheet_select_bill_type_0" and
 * DialogBottomSheetSelectBillTypeBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
        // The ids here run in alphabetical order of layout name, dialogs before fragments.
        // Inserting a layout shifts every later id by one. For example, 100 would no longer be
        // fragment_emergency_calls.
          }
        }
          }
        }
        case  57: {
          if ("layout/dialog_bottom_sheet_time_picker_0".equals(tag)) {
            return new DialogBottomSheetTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_time_picker is invalid. Received: " + tag);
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
          }
        }
          }
        }
          }
        }
        case  85: {
          if ("layout/fragment_charge_bundle_adviser_0".equals(tag)) {
            return new FragmentChargeDraveTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_bundle_adviser is invalid. Received: " + tag);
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
          }
        }
          }
        }

}
