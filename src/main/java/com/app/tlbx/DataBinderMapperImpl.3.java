package com.app.tlbx;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tlbx.databinding.FragmentEnergyConsumptionBindingImpl;
import com.app.tlbx.databinding.FragmentFatConsumptionBindingImpl;
import com.app.tlbx.databinding.FragmentGeneralWebViewBindingImpl;
import com.app.tlbx.databinding.FragmentHeartBeatMeasureBindingImpl;
import com.app.tlbx.databinding.FragmentInterestBindingImpl;
import com.app.tlbx.databinding.FragmentInternetPackageDraveTorBindingImpl;
import com.app.tlbx.databinding.FragmentLabTestResultBindingImpl;
import com.app.tlbx.databinding.FragmentLabTestResultDetailBindingImpl;
import com.app.tlbx.databinding.FragmentLeagueBindingImpl;
import com.app.tlbx.databinding.FragmentMaxHeartBeatBindingImpl;
import com.app.tlbx.databinding.FragmentMedicalGroupListBindingImpl;
import com.app.tlbx.databinding.FragmentNotebookBindingImpl;
import com.app.tlbx.databinding.FragmentPercentageBindingImpl;
import com.app.tlbx.databinding.FragmentPersianCalendarMonthBindingImpl;
import com.app.tlbx.databinding.FragmentPlayerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id in the range 101 to 150 to a new binding for the given root view,
   * after checking that the view's tag names the matching layout. The ids run in alphabetical
   * order of layout name, from fragment_energy_consumption at 101 to fragment_select_language at
   * 150, so adding a layout into this range shifts every later id by one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case follows the same rule: the id picks exactly one expected tag, and the binding
    // class is built only when the tag matches it. A matching id with a different tag is treated
    // as an error rather than skipped. Falling through to the null return would hide a view that
    // was inflated from the wrong layout or lost its tag.
    switch(internalId) {
        }
      }
      case  112: {
        if ("layout/fragment_general_web_view_0".equals(tag)) {
          return new FragmentGeneralWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_web_view is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_heart_beat_measure_0".equals(tag)) {
          return new FragmentHeartBeatMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_beat_measure is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_internet_package_bundle_adviser_0".equals(tag)) {
          return new FragmentInternetPackageDraveTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_package_bundle_adviser is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_league_0".equals(tag)) {
          return new FragmentLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league is invalid. Received: " + tag);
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
      case  142: {
        if ("layout/fragment_percentage_0".equals(tag)) {
          return new FragmentPercentageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_percentage is invalid. Received: " + tag);
      }
        }
      }
    }
    // Any internalId outside 101 to 150 ends here with null instead of an exception, so the caller
    // can tell "not handled by this method" apart from "handled but the tag was wrong", which
    // always throws.
    return null;
  }

}
