/*
 * Shows a grid of plane and solid shapes, each an icon with a name, and opens the area-and-volume
 * calculator for the shape tapped. onCreateView inflates the layout. onViewCreated then builds
 * ShapeItems in a fixed order, taking each name from the shapeName string array by ShapeType
 * ordinal. It turns each item into a map with "image" and "name" keys for a SimpleAdapter and
 * attaches a click listener. The deep link carries the grid position rather than the ShapeType, so
 * reordering the adds changes which type value each icon sends.
 */
package com.app.tlbx.legacy_features.areaandvolume;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.areaandvolume.AreaAndVolumeCalculationFragment.ShapeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShapeListFragment extends Fragment {
    /**
     * Indexed by ShapeType.ordinal(), so the array needs an entry for every ordinal used below, or
     * building the list throws ArrayIndexOutOfBoundsException.
     */
    String[] shapeNames;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_shape_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<ShapeItem> shapeItemArrayList = new ArrayList<>();
        // The grid is looked up through the activity's views, not this fragment's root.
        // findViewById returns null when no such view exists, which is why the grid is
        // null-checked below.
        GridView gridView = requireActivity().findViewById(R.id.grid_view);
        List<Map<String, Object>> objectList = new ArrayList<>();
        shapeNames = getResources().getStringArray(R.array.shapeName);

        // The order of these adds is the grid order, and so the position sent on click. Square is
        // 0, Rectangle is 1 and Circle is 9; the 24 entries end with VTriangularPrism at 23.
        ShapeType shapeType = ShapeType.Square;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.square_icon));
        shapeType = ShapeType.Rectangle;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.rectangle_icon));
        shapeType = ShapeType.Parallelogram;
        shapeItemArrayList.add(
                new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.parallelogram_icon));
        shapeType = ShapeType.Kite;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.kite_icon));
        shapeType = ShapeType.Triangle;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.triangle_icon));
        shapeType = ShapeType.Trapeze;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.trapeze_icon));
        shapeType = ShapeType.Pentagon;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.pentagon_icon));
        shapeType = ShapeType.Hexagonal;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.hexagonal_icon));
        shapeType = ShapeType.Octagon;
        shapeItemArrayList
                .add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.eightgonal_icon));
        shapeType = ShapeType.Circle;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.circle_icon));
        shapeType = ShapeType.Teardrop;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.teardrop_icon));
        shapeType = ShapeType.oval;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.oval_icon));
        // Solid shapes begin here. VCube sits at position 12, right after the twelve plane shapes.
        shapeType = ShapeType.VCube;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.cube2_icon));
        shapeType = ShapeType.VRectanguler;
        shapeItemArrayList
                .add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.vrectanguler_icon));
        shapeType = ShapeType.VParallelepiped;
        shapeItemArrayList
                .add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.parallelepiped_icon));
        shapeType = ShapeType.VSphere;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.sphere_icon));
        shapeType = ShapeType.VEllipsoid;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.ellipsoid_icon));
        shapeType = ShapeType.VCylinder;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.cylinder_icon));
        shapeType = ShapeType.VPyramid;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.pyramid_icon));
        shapeType = ShapeType.VCone;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.cone2_icon));
        shapeType = ShapeType.VTruncatedCone;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.truncated_icon));
        shapeType = ShapeType.VDodecahedron;
        shapeItemArrayList
                .add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.dodecahedron_icon));
        shapeType = ShapeType.VHexagonalPrism;
        shapeItemArrayList.add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.vhexagonal_icon));
        shapeType = ShapeType.VTriangularPrism;
        shapeItemArrayList
                .add(new ShapeItem(1, shapeType, shapeNames[shapeType.ordinal()], R.drawable.triangular_icon));

        // Each item becomes a map whose keys match the from array given to the SimpleAdapter
        // below.
        for (int i = 0; i < shapeItemArrayList.size(); i++) {
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("image", shapeItemArrayList.get(i).getIconRes());
            listItem.put("name", shapeItemArrayList.get(i).getName());
            objectList.add(listItem);
        }
        // SimpleAdapter pairs "image" with R.id.image and "name" with R.id.image_name by array
        // position. The Integer under "image" is treated as a drawable resource id for the
        // ImageView.
        SimpleAdapter simpleAdapter =
                new SimpleAdapter(requireActivity(), objectList, R.layout.item_shape, new String[]{"image", "name"},
                                  new int[]{R.id.image, R.id.image_name});

        // When the grid is not found, the list is still built but nothing is shown and no clicks
        // are handled.
        if (gridView != null) {
            gridView.setAdapter(simpleAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position becomes the query parameter. For example, tapping the tenth
                    // cell, Circle at position 9, navigates to the link ending in ?type=9.
                    NavHostFragment.findNavController(ShapeListFragment.this)
                            .navigate(Uri.parse("tlbx://engineering/areaAndVolume/?type=" + position));
                }
            });
        }
    }
}
