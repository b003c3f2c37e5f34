/*
 * Lets the user pick start and end stations in two autocomplete boxes and then navigates to the
 * routing result screen. Each emission of the view model's station set is reduced to one station
 * per id, turned into names in Persian or English according to the app locale, and loaded into an
 * adapter that both boxes share. Picking a name maps it back to a Station and hands it to the view
 * model, while any edit to a box first clears that box's station. The view model's events set
 * field errors, start navigation with two Long ids, or show a read-error toast.
 */
package brt.fragmentbrtrouting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import brt.model.Station;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.renviria.toolbox.databinding.FragmentBrtRoutingBinding;
import com.renviria.toolbox.utils.event.ConsumableEvent;

import ir.lansatia.SHZToolBox.BaseFragment;
import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import utils.LocaleHelper;

public final class BRTRoutingFragment extends BaseFragment {

  private FragmentBrtRoutingBinding binding;
  /**
   * Shared by both boxes, and read again by findStation to turn a clicked position back into a
   * name, so it must hold the names built from the current station set.
   */
  private ArrayAdapter<String> stationAdapter;
  private final Lazy<RoutingViewModel> viewModel;

  public BRTRoutingFragment() {
    FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(RoutingViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
  }

  private FragmentBrtRoutingBinding getViewDataBinding() {
    return binding;
  }

  private RoutingViewModel getViewModel() {
    return viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brt_routing, container, false);
    return getViewDataBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    // Adapters are detached while the binding still exists; this must run before the binding is
    // set to null below.
    getViewDataBinding().startStationTextBox.setAdapter(null);
    getViewDataBinding().endStationTextBox.setAdapter(null);
    super.onDestroyView();
    this.binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getViewDataBinding().setVariable(47, getViewModel());
    getViewDataBinding().setLifecycleOwner(getViewLifecycleOwner());
    getViewDataBinding().executePendingBindings();
    ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(R.string.routing));
    }
    observeViewModel();
  }

  private void populateStations(Set<Station> stations) {
    // Only a language of "fa", in any letter case, selects Persian names; every other locale gets
    // English names.
    boolean isFarsi = StringsKt.equals(LocaleHelper.getLocale(requireContext()).getLanguage(), "fa", true);
    Context context = requireContext();
    // keep only the first station for each id
    HashSet<Object> seenIds = new HashSet<>();
    ArrayList<Station> distinctStations = new ArrayList<>();
    for (Station station : stations) {
      // add returns false for an id already seen. With ids 3, 5, 3, two stations remain, and which
      // station with id 3 is kept follows the set's iteration order.
      if (seenIds.add(station.getId())) {
        distinctStations.add(station);
      }
    }
    ArrayList<String> stationNames = new ArrayList<>(distinctStations.size());
    for (Station station : distinctStations) {
      stationNames.add(isFarsi ? station.getPersianName() : station.getEnglishName());
    }
    // Each station emission builds a new adapter and replaces the previous one on both boxes.
    stationAdapter = new ArrayAdapter<>(context, R.layout.list_item_simple_drop_down, stationNames);
    getViewDataBinding().startStationTextBox.setAdapter(stationAdapter);
    getViewDataBinding().endStationTextBox.setAdapter(stationAdapter);
  }

  private void setupListeners(Set<Station> stations) {
    MaterialAutoCompleteTextView startStationTextBox = getViewDataBinding().startStationTextBox;
    // The click listener captures this emission's set, so lookups use the stations the adapter was
    // built from.
    startStationTextBox.setOnItemClickListener(
        (parent, itemView, position, id) -> onStartStationItemClick(stations, position));
    startStationTextBox.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Choosing a suggestion replaces the text before the item click listener runs. This clears
        // the station first, and the click handler then sets the chosen one, so a selection
        // survives while typing undoes it.
        getViewModel().setStartStation(null);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
    });
    MaterialAutoCompleteTextView endStationTextBox = getViewDataBinding().endStationTextBox;
    endStationTextBox.setOnItemClickListener(
        (parent, itemView, position, id) -> onEndStationItemClick(stations, position));
    endStationTextBox.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        getViewModel().setEndStation(null);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
    });
  }

  // first station whose Persian or English name matches the clicked item, or null
  private Station findStation(Set<Station> stations, int position) {
    for (Station station : stations) {
      // Checking both names lets the lookup work in either language. A clicked name that matches
      // no station yields null, which leaves the view model with no station.
      if (Objects.equals(station.getPersianName(), stationAdapter.getItem(position))
          || Objects.equals(station.getEnglishName(), stationAdapter.getItem(position))) {
        return station;
      }
    }
    return null;
  }

  private void onStartStationItemClick(Set<Station> stations, int position) {
    // The station is stored before the view model is told a selection happened, so that handler
    // sees the new value.
    getViewModel().setStartStation(findStation(stations, position));
    getViewModel().onStartStationSelected();
  }

  private void onEndStationItemClick(Set<Station> stations, int position) {
    getViewModel().setEndStation(findStation(stations, position));
    getViewModel().onEndStationSelected();
  }

  private void bindStations(Set<Station> stations) {
    populateStations(stations);
    setupListeners(stations);
  }

  private void observeViewModel() {
    getViewModel().getStations().observe(getViewLifecycleOwner(), this::onStationsChanged);
    getViewModel().getShowOriginError().observe(getViewLifecycleOwner(), this::showOriginError);
    getViewModel().getShowDestinationError().observe(getViewLifecycleOwner(), this::showDestinationError);
    getViewModel().getStartRoutingEvent().observe(getViewLifecycleOwner(), this::navigateToResult);
    getViewModel().getShowReadError().observe(getViewLifecycleOwner(), this::showReadError);
  }

  private void onStationsChanged(Set<Station> stations) {
    bindStations(stations);
  }

  private void showOriginError(ConsumableEvent<String> showError) {
    // The consumed message goes straight to setError, so a null result clears any error shown on
    // the layout.
    getViewDataBinding().startStationLayout.setError(showError.consume());
  }

  private void showDestinationError(ConsumableEvent<String> showError) {
    getViewDataBinding().endStationLayout.setError(showError.consume());
  }

  private void navigateToResult(ConsumableEvent<Pair<Long, Long>> startAndEnd) {
    Pair<Long, Long> pair = startAndEnd.consume();
    // The first id is the start station and the second is the end station; both are passed to the
    // navigation action in that order.
    if (pair != null) {
      BRTRoutingFragmentDirections.ActionBrtRoutingFragmentToBrtRoutingResultFragment action =
          BRTRoutingFragmentDirections.actionBrtRoutingFragmentToBrtRoutingResultFragment(
              pair.getFirst(),
              pair.getSecond()
          );
      FragmentKt.findNavController(this).navigate(action);
    }
  }

  private void showReadError(ConsumableEvent<Unit> showError) {
    // The toast appears only when consume() returns a value; the Unit payload carries nothing
    // else.
    if (showError.consume() != null) {
      Toast.makeText(requireContext(), getString(R.string.general_error_on_reading_data), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
