/*
 * Shows the routes between an origin id and a destination id read from navigation arguments. The
 * constructor only sets up lazy holders: the view model, whose store comes from this fragment
 * through FragmentProvider and ViewModelStoreProvider, and the adapter. b1 inflates the binding.
 * w1 attaches the adapter, registers observers for routes and read errors, and then asks the view
 * model to load routes. e1 detaches the adapter and clears the binding, so the binding is usable
 * only between b1 and e1.
 */
package metro.fragmentmetroroutingresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.z_2;

import com.renviria.toolbox.common.event.ConsumableEvent;
import com.renviria.toolbox.databinding.FragmentMetroRoutingResultBinding;

import ir.lansatia.SHZToolBox.BaseFragment;

import java.util.List;

import kotlin.q_2;
import kotlin.v.c.a_2;
import kotlin.v.c.l_2;
import kotlin.v.d.k_2;
import kotlin.v.d.s_2;

import locale.LocaleHelper;

import metro.adapter.MetroRoutingAdapter;

public final class MetroRoutingResultFragment extends BaseFragment {

    /**
     * Resolved on first getViewModel() call; the owner producer chain starts from this fragment
     * itself.
     */
    private final kotlin.f_2 viewModel;
    private final kotlin.f_2 adapter;
    /**
     * Reads MetroRoutingResultFragmentArgs from the Bundle supplied by ArgumentsProvider, which
     * throws if the fragment has no arguments.
     */
    private final androidx.navigation.f_2 navArgs = new androidx.navigation.f_2(s_2.b(MetroRoutingResultFragmentArgs.class), new ArgumentsProvider(this));
    private final l_2<Object, q_2> noOpCallback = NoOpCallback.INSTANCE;
    /**
     * Set in b1 and nulled in e1; getBinding depends on that window.
     */
    private FragmentMetroRoutingResultBinding binding;

    public MetroRoutingResultFragment() {


        kotlin.f_2 viewModelLazy;
        final a_2 fragmentProvider = new FragmentProvider(this);
        final a_2 ownerProducer = new ViewModelStoreProvider(fragmentProvider);
        viewModelLazy = z_2.a(this, s_2.b(MetroRoutingViewModel.class), ownerProducer, (a_2) null);
        viewModel = viewModelLazy;
        // Builds the adapter on the first getAdapter() call rather than in the constructor, so
        // a2() is called only when the adapter is first needed; isPersian is true only when the
        // locale's language code equals "fa".
        final class RoutingStateFactory extends kotlin.v.d.l_2<MetroRoutingAdapter> implements a_2<MetroRoutingAdapter> {
            @Override
            public final MetroRoutingAdapter c() {
                l_2 callback = MetroRoutingResultFragment.this.noOpCallback;
                boolean isPersian = LocaleHelper.INSTANCE.getLocale(MetroRoutingResultFragment.this.a2()).getLanguage().equals("fa");
                // mask 3 leaves the first two arguments at their defaults
                return new MetroRoutingAdapter(null, null, callback, isPersian, 3, null);
            }

            RoutingStateFactory() {
                super(0);
            }
        }

        kotlin.f_2 adapterLazy = kotlin.g_2.a(new RoutingStateFactory());
        adapter = adapterLazy;

    }

    private final MetroRoutingResultFragmentArgs getNavArgs() {
        return ((MetroRoutingResultFragmentArgs) navArgs.getValue());
    }

    private final MetroRoutingAdapter getAdapter() {
        return (MetroRoutingAdapter) adapter.getValue();
    }

    /**
     * Callers must run between b1 and e1, while the field holds the inflated binding.
     */
    private final FragmentMetroRoutingResultBinding getBinding() {
        FragmentMetroRoutingResultBinding binding = this.binding;
        k_2.c(binding);
        return binding;
    }

    private final MetroRoutingViewModel getViewModel() {
        return (MetroRoutingViewModel) viewModel.getValue();
    }

    private final void setupAdapter() {
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    private final void observeViewModel() {
        MetroRoutingResultFragment fragment = this;
        // Routes arrive as a pair whose two parts go to setRoutes; read errors arrive as a
        // ConsumableEvent. Both observers are registered against B0().
        getViewModel().getRoutes().g(B0(), routes -> updateRoutes(fragment, routes));
        getViewModel().getReadErrorEvent().g(B0(), event -> showReadError(fragment, event));
    }

    /**
     * Splits the pair with c() and d() and passes the two parts to setRoutes in that order; an
     * element that is not a List fails the cast.
     */
    private static final void updateRoutes(MetroRoutingResultFragment fragment, kotlin.k_2 routes) {
        k_2.e(fragment, "this$0");
        MetroRoutingAdapter routingAdapter = fragment.getAdapter();
        Object first = routes.c();
        Object second = routes.d();
        routingAdapter.setRoutes((List) first, (List) second);
    }

    /**
     * A Toast is shown only when getContent() yields non-null content; null content shows nothing.
     */
    private static final void showReadError(MetroRoutingResultFragment fragment, ConsumableEvent event) {
        k_2.e(fragment, "this$0");
        q_2 content = (q_2) event.getContent();
        if (content != null) {
            Toast.makeText(fragment.a2(), fragment.w0(ir.lansatia.SHZToolBox_demo.R.string.general_error_on_reading_data), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        super.b1(inflater, container, savedInstanceState);

        // Inflates fragment_metro_routing_result with attach set to false and stores the result
        // for getBinding.
        binding = (FragmentMetroRoutingResultBinding) androidx.databinding.f_2.e(inflater, ir.lansatia.SHZToolBox_demo.R.layout.fragment_metro_routing_result, container, false);

        View root = getBinding().A();
        k_2.d(root, "viewDataBinding.root");
        return root;
    }

    @Override
    public void e1() {
        // The adapter is detached while the binding still exists; the field is nulled only after
        // super.e1(), and getBinding must not be called after that.
        getBinding().recyclerView.setAdapter(null);
        super.e1();
        binding = null;
    }

    @Override
    public void w1(View view, Bundle savedInstanceState) {
        k_2.e(view, "view");
        super.w1(view, savedInstanceState);
        getBinding().S(47, getViewModel());
        getBinding().Q(B0());
        getBinding().u();
        // Adapter and observers are in place before loadRoutes, so the first results the view
        // model publishes have somewhere to go.
        this.setupAdapter();
        this.observeViewModel();
        getViewModel().loadRoutes(getNavArgs().getOriginId(), getNavArgs().getDestinationId());
    }
}
