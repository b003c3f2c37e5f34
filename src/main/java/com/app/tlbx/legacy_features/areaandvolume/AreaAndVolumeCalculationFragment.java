/*
 * Computes the area, perimeter or volume of one shape chosen by an argument index. onViewCreated
 * maps the index onto ShapeType, shows the shape's icon and title, and wires the buttons.
 * showSides reveals as many length fields as the chosen mode takes, hinted with their names, and
 * shows the matching formula. calculate parses those fields, rejects non-positive or unreadable
 * ones, and formats the result of area or perimeter. Every table is indexed by the shape's
 * ordinal, so the enum's order ties them together.
 */
package com.app.tlbx.legacy_features.areaandvolume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The calculation for one shape (destination areaAndVolumeCalculationFragment, opened by the shape list's
 * tlbx://engineering/areaAndVolume/?type= link; only its Args stood in the tree). A flat shape gives its area or its
 * perimeter, a solid its volume, from the lengths asked for in sideA..sideD; a missing length, or triangle sides
 * that meet in no triangle, are answered with a message. The shapes are listed in the grid's order (ShapeListFragment
 * names them by ordinal and sends the grid position as the type).
 */
public class AreaAndVolumeCalculationFragment extends Fragment {

    /**
     * Declaration order is the index into ICONS, AREA_SIDES and the shapeName string array, and
     * for the first twelve constants also into the flat formula and perimeter tables. A constant
     * added or moved must be matched in each of them.
     */
    public enum ShapeType {
        Square, Rectangle, Parallelogram, Kite, Triangle, Trapeze, Pentagon, Hexagonal, Octagon, Circle, Teardrop, oval,
        VCube, VRectanguler, VParallelepiped, VSphere, VEllipsoid, VCylinder, VPyramid, VCone, VTruncatedCone,
        VDodecahedron, VHexagonalPrism, VTriangularPrism;

        /**
         * True for VCube and every constant after it, which holds because all solids are declared
         * after the flat shapes.
         */
        public boolean isSolid() {
            return ordinal() >= VCube.ordinal();
        }
    }

    private static final int[] ICONS = {R.drawable.square_icon, R.drawable.rectangle_icon,
            R.drawable.parallelogram_icon, R.drawable.kite_icon, R.drawable.triangle_icon, R.drawable.trapeze_icon,
            R.drawable.pentagon_icon, R.drawable.hexagonal_icon, R.drawable.eightgonal_icon, R.drawable.circle_icon,
            R.drawable.teardrop_icon, R.drawable.oval_icon, R.drawable.cube2_icon, R.drawable.vrectanguler_icon,
            R.drawable.parallelepiped_icon, R.drawable.sphere_icon, R.drawable.ellipsoid_icon, R.drawable.cylinder_icon,
            R.drawable.pyramid_icon, R.drawable.cone2_icon, R.drawable.truncated_icon, R.drawable.dodecahedron_icon,
            R.drawable.vhexagonal_icon, R.drawable.triangular_icon};
    private static final int[] AREA_FORMULAS = {R.string.formulasAreasSquare, R.string.formulasAreasRectangle,
            R.string.formulasAreasParallelogram, R.string.formulasAreasKite, R.string.formulasAreasTriangle,
            R.string.formulasAreasTrapeze, R.string.formulasAreasPentagon, R.string.formulasAreasHexagonal,
            R.string.formulasAreasOctagon, R.string.formulasAreasRounds, R.string.formulasAreasTeardrop,
            R.string.formulasAreasOval};
    private static final int[] PERIMETER_FORMULAS = {R.string.formulasPerimeterSquare,
            R.string.formulasPerimeterRectangle, R.string.formulasPerimeterParallelogram, R.string.formulasPerimeterKite,
            R.string.formulasPerimeterTriangle, R.string.formulasPerimeterTrapeze, R.string.formulasPerimeterPentagon,
            R.string.formulasPerimeterHexagonal, R.string.formulasPerimeterOctagon, R.string.formulasPerimeterRounds,
            R.string.formulasPerimeterTeardrop, R.string.formulasPerimeterOval};
    /**
     * Indexed by ordinal minus VCube's ordinal: VSphere is 15 - 12 = 3, which gives
     * formulasVolumeSphere.
     */
    private static final int[] VOLUME_FORMULAS = {R.string.formulasVolumeCube, R.string.formulasVolumeRectangular,
            R.string.formulasVolumeParallelepiped, R.string.formulasVolumeSphere, R.string.formulasVolumeEllipsoid,
            R.string.formulasVolumeCylinder, R.string.formulasVolumePyramid, R.string.formulasVolumeCone,
            R.string.formulasVolumeTruncatedCone, R.string.formulasVolumeDodecahedron,
            R.string.formulasVolumeHexagonalPrism, R.string.formulasVolumeTriangularPrism};
    /** The lengths each shape's area (or volume) and perimeter take, by their names in sideA..sideD. */
    private static final String[][] AREA_SIDES = {{"a"}, {"a", "b"}, {"a", "h"}, {"e", "f"}, {"a", "b", "c"},
            {"a", "c", "h"}, {"a"}, {"a"}, {"a"}, {"r"}, {"r", "θ°"}, {"a", "b"}, {"a"}, {"a", "b", "c"},
            {"a", "h", "H"}, {"r"}, {"a", "b", "c"}, {"r", "h"}, {"a", "b", "h"}, {"r", "h"}, {"R", "r", "h"}, {"a"},
            {"a", "h"}, {"a", "h", "H"}};
    /**
     * Only the twelve flat shapes have entries. isPerimeter is false for every solid, so no
     * solid's ordinal reaches this table.
     */
    private static final String[][] PERIMETER_SIDES = {{"a"}, {"a", "b"}, {"a", "b"}, {"a", "b"}, {"a", "b", "c"},
            {"a", "b", "c", "d"}, {"a"}, {"a"}, {"a"}, {"r"}, {"r", "θ°"}, {"a", "b"}};

    private ShapeType shape;
    private EditText[] sides;
    private RadioButton perimeter;
    private TextView formula, result;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_area_and_volume_calculation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation type is used as an ordinal, so it must lie within 0..23 or indexing
        // values() throws.
        shape = ShapeType.values()[AreaAndVolumeCalculationFragmentArgs.fromBundle(requireArguments()).getType()];
        requireActivity().setTitle(getResources().getStringArray(R.array.shapeName)[shape.ordinal()]);
        sides = new EditText[]{view.findViewById(R.id.sideA), view.findViewById(R.id.sideB),
                view.findViewById(R.id.sideC), view.findViewById(R.id.sideD)};
        perimeter = view.findViewById(R.id.radio_perimeter);
        formula = view.findViewById(R.id.formulaTextTrapeze);
        result = view.findViewById(R.id.result);
        ((ImageView) view.findViewById(R.id.picAreaTrapeze)).setImageResource(ICONS[shape.ordinal()]);
        // Solids hide both radio buttons. isPerimeter also tests isSolid, so the hidden perimeter
        // button's state cannot change a solid's mode.
        if (shape.isSolid()) {
            view.findViewById(R.id.radio_area).setVisibility(View.GONE);
            perimeter.setVisibility(View.GONE);
        }
        view.findViewById(R.id.radio_area).setOnClickListener(v -> showSides());
        perimeter.setOnClickListener(v -> showSides());
        view.findViewById(R.id.calculate).setOnClickListener(v -> calculate());
        // Sets the fields and formula for whichever radio button the layout starts checked.
        showSides();
    }

    private boolean isPerimeter() {
        return !shape.isSolid() && perimeter.isChecked();
    }

    /**
     * Fields past the mode's length count are hidden and lose their hint. A Trapeze, for one,
     * shows a, c and h for its area but a, b, c and d for its perimeter, so the same field can
     * stand for different lengths in the two modes.
     */
    private void showSides() {
        String[] names = (isPerimeter() ? PERIMETER_SIDES : AREA_SIDES)[shape.ordinal()];
        for (int i = 0; i < sides.length; i++) {
            sides[i].setVisibility(i < names.length ? View.VISIBLE : View.GONE);
            sides[i].setHint(i < names.length ? names[i] : null);
        }
        int ordinal = shape.ordinal();
        formula.setText(shape.isSolid() ? VOLUME_FORMULAS[ordinal - ShapeType.VCube.ordinal()]
                : isPerimeter() ? PERIMETER_FORMULAS[ordinal] : AREA_FORMULAS[ordinal]);
        // Clears the old answer, which belongs to the previous mode.
        result.setText(null);
    }

    private void calculate() {
        // Only the shown fields are read, in order, so v[i] is the i-th name in the mode's side
        // list.
        int count = (isPerimeter() ? PERIMETER_SIDES : AREA_SIDES)[shape.ordinal()].length;
        double[] v = new double[count];
        for (int i = 0; i < count; i++) {
            try {
                v[i] = Double.parseDouble(sides[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                // Unreadable or empty text counts as 0. It then fails the same check as a zero or
                // negative length, and reading stops at the first such field.
                v[i] = 0;
            }
            if (v[i] <= 0) {
                result.setText(R.string.area_enter_lengths);
                return;
            }
        }
        double value = isPerimeter() ? perimeter(shape, v) : area(shape, v);
        // Only the triangle branch yields NaN.
        if (Double.isNaN(value)) {
            result.setText(R.string.area_no_such_triangle);
            return;
        }
        int label = shape.isSolid() ? R.string.volume : isPerimeter() ? R.string.perimeter : R.string.area;
        // Shows up to four decimals, drops trailing zeros and uses a point as separator: a circle
        // of radius 1 shows 3.1416, and a square of side 1.5 shows 2.25.
        DecimalFormat format = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US));
        result.setText(getString(label) + " = " + format.format(value));
    }

    /** The area of a flat shape, or the volume of a solid; NaN for triangle sides that meet in no triangle. */
    static double area(ShapeType shape, double[] v) {
        // Each case reads v in the order of the shape's AREA_SIDES entry.
        switch (shape) {
            case Square: return v[0] * v[0];
            case Rectangle: case Parallelogram: return v[0] * v[1];
            case Kite: return v[0] * v[1] / 2;
            case Triangle: {
                // Heron's formula. Sides 3, 4, 5 give s = 6, q = 6 * 3 * 2 * 1 = 36 and area 6.
                // Sides 1, 2, 3 give q = 0, a flat triangle, so the result is NaN.
                double s = (v[0] + v[1] + v[2]) / 2, q = s * (s - v[0]) * (s - v[1]) * (s - v[2]);
                return q > 0 ? Math.sqrt(q) : Double.NaN;
            }
            case Trapeze: return (v[0] + v[1]) * v[2] / 2;
            case Pentagon: return Math.sqrt(5 * (5 + 2 * Math.sqrt(5))) * v[0] * v[0] / 4;
            case Hexagonal: return 3 * Math.sqrt(3) / 2 * v[0] * v[0];
            case Octagon: return 2 * (1 + Math.sqrt(2)) * v[0] * v[0];
            case Circle: return Math.PI * v[0] * v[0];
            // θ is in degrees and takes θ/360 of the circle: r = 2, θ = 90 gives π.
            case Teardrop: return Math.PI * v[0] * v[0] * v[1] / 360;
            case oval: return Math.PI * v[0] * v[1];
            case VCube: return v[0] * v[0] * v[0];
            case VRectanguler: case VParallelepiped: return v[0] * v[1] * v[2];
            case VSphere: return 4 * Math.PI * v[0] * v[0] * v[0] / 3;
            case VEllipsoid: return 4 * Math.PI * v[0] * v[1] * v[2] / 3;
            case VCylinder: return Math.PI * v[0] * v[0] * v[1];
            case VPyramid: return v[0] * v[1] * v[2] / 3;
            case VCone: return Math.PI * v[0] * v[0] * v[1] / 3;
            // v holds R, r and h in that order.
            case VTruncatedCone: return Math.PI * v[2] * (v[0] * v[0] + v[0] * v[1] + v[1] * v[1]) / 3;
            case VDodecahedron: return (15 + 7 * Math.sqrt(5)) / 4 * v[0] * v[0] * v[0];
            case VHexagonalPrism: return 3 * Math.sqrt(3) / 2 * v[0] * v[0] * v[1];
            // Every other constant has a case, so only VTriangularPrism reaches here, with a, h
            // and H.
            default: return v[0] * v[1] * v[2] / 2;
        }
    }

    /** The perimeter of a flat shape; NaN for triangle sides that meet in no triangle. */
    static double perimeter(ShapeType shape, double[] v) {
        switch (shape) {
            case Square: return 4 * v[0];
            case Rectangle: case Parallelogram: case Kite: return 2 * (v[0] + v[1]);
            // The triangle's sides have the same order in both tables, so area's Heron test
            // decides whether the sides meet.
            case Triangle: return Double.isNaN(area(shape, v)) ? Double.NaN : v[0] + v[1] + v[2];
            case Trapeze: return v[0] + v[1] + v[2] + v[3];
            case Pentagon: return 5 * v[0];
            case Hexagonal: return 6 * v[0];
            case Octagon: return 8 * v[0];
            case Circle: return 2 * Math.PI * v[0];
            // Two radii plus the arc, r times θ in radians: r = 2, θ = 90 gives 4 + π.
            case Teardrop: return 2 * v[0] + Math.PI * v[0] * v[1] / 180;
            // Only oval reaches here, since the other flat shapes have cases and solids never call
            // perimeter. It is Ramanujan's approximation: a = b = 1 gives π(6 - 4) = 2π, a
            // circle's perimeter.
            default: return Math.PI * (3 * (v[0] + v[1]) - Math.sqrt((3 * v[0] + v[1]) * (v[0] + 3 * v[1])));
        }
    }
}
