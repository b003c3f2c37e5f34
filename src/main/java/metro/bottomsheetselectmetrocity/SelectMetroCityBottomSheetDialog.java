/*
 * Shows a bottom sheet listing metro cities that back presses and outside touches do not dismiss,
 * backed by a SelectMetroCityViewModel held in this dialog's own store. On view creation it binds
 * the view model into the layout. It goes straight to the metro fragment when a city id is already
 * stored and the args don't require a new choice. It then wires the city RecyclerView and four
 * observers. A selected-city event stores the id through UniqueIdGenerator and navigates on, a
 * finish event ends the flow, and an error event shows a toast.
 */
package metro.bottomsheetselectmetrocity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renviria.toolbox.d.BottomSheetDialogSelectMetroCityBinding;
import com.renviria.toolbox.i.b.ConsumableEvent;

import c.UniqueIdGenerator;

import e.LocaleHelper;
import e.SpaceItemDecoration;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import metro.bottomsheetselectmetrocity.h.CityAdapter;
import metro.c.City;

public final class SelectMetroCityBottomSheetDialog extends BottomSheetDialogFragment {
	public static final Companion Companion = new Companion(null);
	/**
	 * Parses CitySelectionArgs lazily from the Bundle that DialogArgumentsSupplier yields, so a
	 * fragment without arguments fails at the first getNavArgs call, not at construction.
	 */
	private final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.b(CitySelectionArgs.class), new DialogArgumentsSupplier(this));
	private final Lazy adapter;
	private BottomSheetDialogSelectMetroCityBinding binding;
	private final Function1<City, Unit> onCityClick = new CityClickListener();
	private final Lazy viewModel;

	public SelectMetroCityBottomSheetDialog() {
		DialogFragmentSupplier dialogFragmentSupplier = new DialogFragmentSupplier(this);
		// DialogFragmentSupplier returns this dialog, so the view model is kept in this dialog's
		// own store.
		viewModel = FragmentViewModelLazyKt.a(this, Reflection.b(SelectMetroCityViewModel.class), new DialogViewModelStoreSupplier(dialogFragmentSupplier), null);

		// Building the adapter is deferred because AdapterFactory reads a2() for the locale, and
		// the first getAdapter call happens in setupRecycler or in onCitiesLoaded.
		adapter = LazyKt.a(
				new AdapterFactory()
		);
	}

	/**
	 * Navigates to the metro fragment only when isCitySelectionRequired is false; otherwise the
	 * picker stays open.
	 */
	private void ensureCitySelected() {
		if (!isCitySelectionRequired()) {
			navigateToMetro();
		}
	}

	private CitySelectionArgs getNavArgs() {
		return (CitySelectionArgs) navArgs.getValue();
	}

	private CityAdapter getAdapter() {
		return (CityAdapter) adapter.getValue();
	}

	/**
	 * Valid only while binding is set, from b1 assigning it until e1 clears it.
	 */
	private BottomSheetDialogSelectMetroCityBinding getBinding() {
		BottomSheetDialogSelectMetroCityBinding bottomSheetDialogSelectMetroCityBinding = binding;
		Intrinsics.c(bottomSheetDialogSelectMetroCityBinding);
		return bottomSheetDialogSelectMetroCityBinding;
	}

	private SelectMetroCityViewModel getViewModel() {
		return (SelectMetroCityViewModel) viewModel.getValue();
	}

	private void setupRecycler() {
		RecyclerView recyclerView = getBinding().B;
		recyclerView.setAdapter(getAdapter());
		recyclerView.h(new SpaceItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_default_big)));
	}

	private void navigateToMetro() {
		NavDirections navDirectionsActionSelectMetroCityToMetroFragment = SelectMetroCityDirections.actionSelectMetroCityToMetroFragment();
		Intrinsics.d(navDirectionsActionSelectMetroCityToMetroFragment, "actionSelectMetroCityToMetroFragment()");
		FragmentKt.a(this).r(navDirectionsActionSelectMetroCityToMetroFragment);
	}


	/**
	 * Each stream forwards to a static handler that takes this dialog explicitly, and all four
	 * observe with B0() as the owner.
	 */
	private void observeViewModel() {
		getViewModel().getCities().g(B0(), list -> onCitiesLoaded(this, list));

		getViewModel().getSelectedCity().g(B0(), event -> onCitySelected(this, event));

		getViewModel().getFinishEvent().g(B0(), event -> onFinishEvent(this, event));

		getViewModel().getErrorEvent().g(B0(), event -> onErrorEvent(this, event));
	}

	private static final void onCitiesLoaded(SelectMetroCityBottomSheetDialog this$0, List it) {
		Intrinsics.e(this$0, "this$0");
		this$0.getAdapter().setCities(it);
	}

	private static final void onCitySelected(SelectMetroCityBottomSheetDialog this$0, ConsumableEvent it) {
		Intrinsics.e(this$0, "this$0");
		City city = (City) it.getContent();
		// Acts only on non-null content. The id is saved before navigating, so a later
		// isCitySelectionRequired check finds a stored city instead of -1.
		if (city != null) {
			UniqueIdGenerator.INSTANCE.save(this$0.a2(), city.getId());
			this$0.navigateToMetro();
		}
	}

	private static final void onFinishEvent(SelectMetroCityBottomSheetDialog this$0, ConsumableEvent it) {
		Intrinsics.e(this$0, "this$0");
		if (((Unit) it.getContent()) != null) {
			// When the args mark selection as required, control goes through the navigation
			// object's s(); otherwise finish() is called on what Y1() returns.
			if (this$0.getNavArgs().isRequired()) {
				FragmentKt.a(this$0).s();
			} else {
				this$0.Y1().finish();
			}
		}
	}

	private static final void onErrorEvent(SelectMetroCityBottomSheetDialog this$0, ConsumableEvent it) {
		Intrinsics.e(this$0, "this$0");
		// Only non-null content shows the generic read-error toast, with duration 0
		// (Toast.LENGTH_SHORT).
		if (((Unit) it.getContent()) != null) {
			Toast.makeText(this$0.a2(), this$0.w0(R.string.general_error_on_reading_data), 0).show();
		}
	}

	// -1 means no city has been stored yet
	private boolean isCitySelectionRequired() {
		// Example: a stored id of 5 with isRequired false yields false, so ensureCitySelected
		// navigates on; a stored -1, or isRequired true, keeps the picker.
		return UniqueIdGenerator.INSTANCE.load(a2()) == -1L || getNavArgs().isRequired();
	}

	@Override
	public Dialog G2(Bundle savedInstanceState) {
		Dialog dialogG2 = super.G2(savedInstanceState);
		Intrinsics.d(dialogG2, "super.onCreateDialog(savedInstanceState)");
		// Only a BottomSheetDialog gets its f() settings adjusted; any other dialog is returned
		// with just the cancel settings below.
		if (dialogG2 instanceof BottomSheetDialog) {
			BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogG2;
			bottomSheetDialog.f().L(true);
			bottomSheetDialog.f().M(3);
		}
		dialogG2.setCancelable(false);
		dialogG2.setCanceledOnTouchOutside(false);
		L2(false);
		return dialogG2;
	}

	@Override
	public void X0(Bundle bundle) {
		super.X0(bundle);
		N2(2, R.style.GeneralBottomSheetDialog);
	}

	@Override
	public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.e(inflater, "inflater");
		super.b1(inflater, container, savedInstanceState);
		this.binding = (BottomSheetDialogSelectMetroCityBinding) DataBindingUtil.e(inflater, R.layout.bottom_sheet_dialog_select_metro_city, container, false);
		View viewA = getBinding().A();
		Intrinsics.d(viewA, "viewDataBinding.root");
		return viewA;
	}

	@Override
	public void e1() {
		super.e1();
		// Cleared so the binding and its views are not held after teardown; getBinding fails from
		// here until the next b1.
		this.binding = null;
	}

	@Override
	public void w1(View view, Bundle savedInstanceState) {
		Intrinsics.e(view, "view");
		super.w1(view, savedInstanceState);
		getBinding().S(47, getViewModel());
		getBinding().Q(B0());
		getBinding().u();
		// Runs before the recycler and observers exist; if it navigates away, the rest of this
		// method still runs on this instance.
		ensureCitySelected();
		setupRecycler();
		observeViewModel();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

	}

	final class AdapterFactory extends Lambda<CityAdapter> implements Function0<CityAdapter> {
		AdapterFactory() {
			super(0);
		}

		@Override
		public final CityAdapter c() {
			Function1 onCityClick = SelectMetroCityBottomSheetDialog.this.onCityClick;
			LocaleHelper localeHelper = LocaleHelper.INSTANCE;
			// The language code is compared with "fa" with the third argument true. This runs
			// once, when the adapter is built, so a later locale change does not reach the
			// adapter.
			boolean isFarsi = StringsKt.f(LocaleHelper.getLocale(SelectMetroCityBottomSheetDialog.this.a2()).getLanguage(), "fa", true);
			return new CityAdapter(null, onCityClick, isFarsi, 1, null);
		}
	}

	final class CityClickListener extends Lambda implements Function1 {
		CityClickListener() {
			super(1);
		}

		public final void handleClick(City city) {
			Intrinsics.e(city, "city");
			SelectMetroCityBottomSheetDialog.this.getViewModel().selectCity(city);
		}

		/**
		 * The argument is cast to City, so any other type fails with ClassCastException, and the
		 * result is always Unit.INSTANCE.
		 */
		@Override
		public Object b(Object obj) {
			handleClick((City) obj);
			return Unit.INSTANCE;
		}
	}
}
