/*
 * Shows the metro item list in a RecyclerView, fed by a MetroViewModel held in this fragment's own
 * store. On view creation it binds the view model into the layout and applies R.string.metro to
 * the host's Z0() result when that is non-null. It then attaches the lazily built adapter and
 * observes the items and error streams. Tapping an item navigates with that item's own directions,
 * and an error event shows a toast. The binding is valid only between b1 and e1, and e1 detaches
 * the adapter before clearing the binding.
 */
package metro.fragmentmetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.renviria.toolbox.d.FragmentMetroBinding;
import com.renviria.toolbox.i.b.ConsumableEvent;

import e.SpaceItemDecoration;

import ir.lansatia.SHZToolBox.BaseFragment;
import ir.lansatia.SHZToolBox_demo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import metro.c.MetroItem;
import metro.fragmentmetro.e.MetroAdapter;

public final class MetroFragment extends BaseFragment {
	private final Lazy adapter;

	private FragmentMetroBinding binding;
	private final Function1<MetroItem, Unit> onItemClick = new ItemClickListener();
	private final Lazy viewModel;

	public MetroFragment() {
		MetroFragmentSupplier metroFragmentSuppilier = new MetroFragmentSupplier(this);
		// MetroFragmentSupplier returns this fragment, so the view model is scoped to this
		// fragment's own store.
		viewModel = FragmentViewModelLazyKt.a(this, Reflection.b(MetroViewModel.class), new FragmentViewModelStoreSupplier(metroFragmentSuppilier), null);

		// The adapter sits in a field that outlives each view, which is why e1 detaches it from
		// the outgoing RecyclerView.
		adapter = LazyKt.a(new AdapterFactory());
	}


	private MetroAdapter getAdapter() {
		return (MetroAdapter) adapter.getValue();
	}

	private FragmentMetroBinding getBinding() {
		FragmentMetroBinding fragmentMetroBinding = binding;
		Intrinsics.c(fragmentMetroBinding);
		return fragmentMetroBinding;
	}

	private MetroViewModel getViewModel() {
		return (MetroViewModel) viewModel.getValue();
	}

	private void setupRecycler() {
		RecyclerView recyclerView = getBinding().C;
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(getAdapter());
		recyclerView.h(new SpaceItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_default_big)));
	}

	/**
	 * Both handlers are static and take the fragment explicitly; each items emission replaces the
	 * adapter's list through setItems.
	 */
	private void observeViewModel() {
		getViewModel().getItems().g(B0(), list -> onItemsLoaded(this, list));

		getViewModel().getErrorEvent().g(B0(), event -> onErrorEvent(this, event));
	}

	private static final void onItemsLoaded(MetroFragment this$0, List it) {
		Intrinsics.e(this$0, "this$0");
		this$0.getAdapter().setItems(it);
	}

	private static final void onErrorEvent(MetroFragment this$0, ConsumableEvent it) {
		Intrinsics.e(this$0, "this$0");
		// Only non-null content shows the read-error toast, with duration 0 (Toast.LENGTH_SHORT).
		if (((Unit) it.getContent()) != null) {
			Toast.makeText(this$0.a2(), this$0.w0(R.string.general_error_on_reading_data), 0).show();
		}
	}

	@Override
	public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.e(inflater, "inflater");
		super.b1(inflater, container, savedInstanceState);
		this.binding = (FragmentMetroBinding) DataBindingUtil.e(inflater, R.layout.fragment_metro, container, false);
		View viewA = getBinding().A();
		Intrinsics.d(viewA, "viewDataBinding.root");
		return viewA;
	}

	@Override
	public void e1() {
		// Must run before binding is cleared, since it goes through getBinding; it unhooks the
		// long-lived adapter from the view being torn down.
		getBinding().C.setAdapter(null);
		super.e1();
		this.binding = null;
	}

	@Override
	public void w1(View view, Bundle savedInstanceState) {
		Intrinsics.e(view, "view");
		super.w1(view, savedInstanceState);
		getBinding().S(47, getViewModel());
		getBinding().Q(B0());
		getBinding().u();
		// Y1() must return an AppCompatActivity or this cast throws ClassCastException; a null
		// Z0() result just skips applying R.string.metro.
		androidx.appcompat.app.ActionBar actionBarZ0 = ((androidx.appcompat.app.AppCompatActivity) Y1()).Z0();
		if (actionBarZ0 != null) {
			actionBarZ0.z(w0(R.string.metro));
		}
		setupRecycler();
		observeViewModel();
	}

	final class AdapterFactory extends Lambda<MetroAdapter> implements Function0<MetroAdapter> {
		AdapterFactory() {
			super(0);
		}

		@Override
		public final MetroAdapter c() {
			// Built on the first getAdapter call, sharing the fragment's single onItemClick
			// instance.
			return new MetroAdapter(null, MetroFragment.this.onItemClick, 1, null);
		}
	}

	final class ItemClickListener extends Lambda implements Function1 {
		ItemClickListener() {
			super(1);
		}

		public final void handleItemClick(MetroItem item) {
			Intrinsics.e(item, "item");
			// Each MetroItem supplies its own NavDirections, so this listener holds no routing per
			// item.
			FragmentKt.a(MetroFragment.this).r(item.getDirections());
		}

		@Override
		public Object b(Object obj) {
			// A non-MetroItem argument fails with ClassCastException, and the result is always
			// Unit.INSTANCE.
			handleItemClick((MetroItem) obj);
			return Unit.INSTANCE;
		}
	}
}
