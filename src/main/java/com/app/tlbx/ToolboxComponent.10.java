/*
 * Holds the scope for four screen view models. ViewModelComponentImpl keeps the singleton and
 * activity-retained components and a saved state handle, then fills its view-model fields in two
 * ordered creation steps. SwitchingProvider carries the same three component references plus a
 * fixed int id.
 */
package com.app.tlbx;

import androidx.lifecycle.SavedStateHandle;
import com.app.tlbx.ui.main.club.myclub.MyClubViewModel;
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;

public final class ToolboxComponent {

  private static final class ViewModelComponentImpl extends ToolboxViewModelFactoryBase {

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final SavedStateHandle savedStateHandle;

    /**
     * Refers to this same instance and, being final, never changes.
     */
    private final ViewModelComponentImpl self = this;

    /**
     * Has no initializer, so this and the next three fields stay null until something assigns
     * them.
     */
    private lp.a_2<ColorDetectorCameraViewModel> colorDetectorCameraViewModel;

    private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModel;

    private lp.a_2<MusicTrimmerViewModel> musicTrimmerViewModelProvider;

    private lp.a_2<MyClubViewModel> myClubViewModel;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
        xl.c viewModelLifecycleParam) {
      // These fields are set before the creation steps run, so anything those steps reach that
      // reads them finds them set rather than null.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandleParam;

      // The lifecycle parameter is passed on here and never stored; the first step always runs
      // before the second.
      createFirstViewModels(savedStateHandleParam, viewModelLifecycleParam);
      createSecondViewModels(savedStateHandleParam, viewModelLifecycleParam);

    }

    private static final class SwitchingProvider<T> implements lp.a_2<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      /**
       * Final and assigned once in the constructor, so each instance keeps the id it was built
       * with.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }
    }
  }
}
