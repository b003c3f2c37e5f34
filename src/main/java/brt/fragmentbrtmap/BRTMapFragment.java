/*
 * Shows a zoomable city map image and reports read failures with a toast. The constructor sets up
 * a lazy MapViewModel kept in this fragment's own ViewModelStore, which it reaches through
 * FragmentOwnerProducer and ViewModelStoreProducer. onViewCreated attaches the view model to the
 * binding, sets the action bar title, and subscribes to the city map string and the read-error
 * event for the life of the view. Each map string is fetched by Glide as a bitmap and placed in a
 * PhotoView. Because onDestroyView drops the binding, the Glide callback checks it for null first.
 */
package brt.fragmentbrtmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.renviria.toolbox.databinding.FragmentBrtMapBinding;
import com.renviria.toolbox.utils.event.ConsumableEvent;

import ir.lansatia.SHZToolBox.BaseFragment;
import ir.lansatia.SHZToolBox_demo.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class BRTMapFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * Resolved on the first getViewModel call. The store belongs to this fragment rather than its
     * activity, so the view model outlives view recreation but is not shared with other fragments.
     */
    private final Lazy<MapViewModel> viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentBrtMapBinding binding;

    public BRTMapFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

    private FragmentBrtMapBinding getViewDataBinding() {
        return binding;
    }

    private MapViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brt_map, container, false);
        return getViewDataBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().setVariable(47, getViewModel());
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views; executePendingBindings then applies the bindings now rather than on the next
        // frame.
        getViewDataBinding().setLifecycleOwner(getViewLifecycleOwner());
        getViewDataBinding().executePendingBindings();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.map));
        }
        observeViewModel();
    }

    private void loadMap(String cityMapResourceName) {
        Glide.with(requireContext())
                .asBitmap()
                .load(cityMapResourceName)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        FragmentBrtMapBinding currentBinding = getViewDataBinding();
                        // The bitmap can arrive after onDestroyView has cleared the binding; in
                        // that case it is dropped instead of touching a destroyed view.
                        if (currentBinding == null) {
                            return;
                        }
                        PhotoView imageView = currentBinding.brtMapImageView;
                        imageView.setImageBitmap(resource);
                        // The levels are minimum 1, medium 4 and maximum 7, so the next line opens
                        // the map at four times its fitted size.
                        imageView.setScaleLevels(1.0F, 4.0F, 7.0F);
                        imageView.setScale(imageView.getMediumScale());
                    }

                });
    }

    private void observeViewModel() {
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. The next onViewCreated adds no duplicates and receives the latest map again.
        getViewModel().getCityMap().observe(getViewLifecycleOwner(), this::onCityMapChanged);
        getViewModel().getShowReadError().observe(getViewLifecycleOwner(), this::showErrorIfAny);
    }

    private void onCityMapChanged(String cityMapResourceName) {
        loadMap(cityMapResourceName);
    }

    private void showErrorIfAny(ConsumableEvent<Unit> showError) {
        if (showError.consume() != null) {
            Toast.makeText(requireContext(), getString(R.string.general_error_on_reading_data), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
