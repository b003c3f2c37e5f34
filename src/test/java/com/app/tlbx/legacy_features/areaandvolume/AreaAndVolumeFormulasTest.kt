/*
 * Calls the fragment's static area and perimeter functions directly, with no view, and compares
 * each result with a hand-worked value within 1e-9. The same area function returns a solid's
 * volume when given a V-prefixed shape type. Impossible triangles come back as NaN.
 */
package com.app.tlbx.legacy_features.areaandvolume

import com.app.tlbx.legacy_features.areaandvolume.AreaAndVolumeCalculationFragment.ShapeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.PI
import kotlin.math.sqrt

/** The shapes' formulas against values worked out by hand, each shape once. */
class AreaAndVolumeFormulasTest {
    /**
     * The lengths reach the fragment as a DoubleArray, in the order the shape's formula reads
     * them.
     */
    private fun area(shape: ShapeType, vararg v: Double) = AreaAndVolumeCalculationFragment.area(shape, v)
    private fun perimeter(shape: ShapeType, vararg v: Double) = AreaAndVolumeCalculationFragment.perimeter(shape, v)

    @Test
    fun flatShapesAreasAndPerimeters() {
        // Each case holds the area, the perimeter and the expected pair. For the trapeze, bases 3
        // and 5 with height 2 give (3 + 5) / 2 × 2 = 8, and its four sides sum to 16.
        val cases = listOf(
            Triple(area(ShapeType.Square, 3.0), perimeter(ShapeType.Square, 3.0), 9.0 to 12.0),
            Triple(area(ShapeType.Rectangle, 2.0, 5.0), perimeter(ShapeType.Rectangle, 2.0, 5.0), 10.0 to 14.0),
            Triple(area(ShapeType.Parallelogram, 4.0, 2.0), perimeter(ShapeType.Parallelogram, 4.0, 3.0), 8.0 to 14.0),
            Triple(area(ShapeType.Kite, 6.0, 4.0), perimeter(ShapeType.Kite, 3.0, 5.0), 12.0 to 16.0),
            Triple(area(ShapeType.Trapeze, 3.0, 5.0, 2.0), perimeter(ShapeType.Trapeze, 3.0, 4.0, 5.0, 4.0), 8.0 to 16.0),
            Triple(area(ShapeType.Hexagonal, 2.0), perimeter(ShapeType.Hexagonal, 2.0), 6 * sqrt(3.0) to 12.0),
            Triple(area(ShapeType.Octagon, 1.0), perimeter(ShapeType.Octagon, 1.0), 2 + 2 * sqrt(2.0) to 8.0),
            Triple(area(ShapeType.Circle, 2.0), perimeter(ShapeType.Circle, 2.0), 4 * PI to 4 * PI),
            Triple(area(ShapeType.Teardrop, 2.0, 90.0), perimeter(ShapeType.Teardrop, 2.0, 90.0), PI to 4 + PI),
            // a circle is the oval with equal axes
            Triple(area(ShapeType.oval, 2.0, 2.0), perimeter(ShapeType.oval, 2.0, 2.0), 4 * PI to 4 * PI),
        )
        cases.forEach { (a, p, expected) ->
            assertEquals(expected.first, a, 1e-9)
            assertEquals(expected.second, p, 1e-9)
        }
        // a regular pentagon of side 1: 1.7204774
        assertEquals(1.7204774, area(ShapeType.Pentagon, 1.0), 1e-7)
        // Sides 1, 1 and 2 make a flat triangle whose Heron product is zero, yet the result is
        // NaN. A sum equal to the third side therefore counts as no triangle.
        assertTrue(area(ShapeType.Triangle, 1.0, 1.0, 2.0).isNaN())
        // 1 + 2 < 5, so the perimeter is NaN rather than the plain sum 8.
        assertTrue(perimeter(ShapeType.Triangle, 1.0, 2.0, 5.0).isNaN())
    }

    @Test
    fun solidsVolumes() {
        assertEquals(27.0, area(ShapeType.VCube, 3.0), 1e-9)
        assertEquals(24.0, area(ShapeType.VRectanguler, 2.0, 3.0, 4.0), 1e-9)
        assertEquals(24.0, area(ShapeType.VParallelepiped, 2.0, 3.0, 4.0), 1e-9)
        assertEquals(36 * PI, area(ShapeType.VSphere, 3.0), 1e-9)
        assertEquals(32 * PI, area(ShapeType.VEllipsoid, 2.0, 3.0, 4.0), 1e-9)
        assertEquals(12 * PI, area(ShapeType.VCylinder, 2.0, 3.0), 1e-9)
        // A base of 2 × 3 times a height of 4, over 3, gives 8.
        assertEquals(8.0, area(ShapeType.VPyramid, 2.0, 3.0, 4.0), 1e-9)
        assertEquals(4 * PI, area(ShapeType.VCone, 2.0, 3.0), 1e-9)
        // a frustum with equal radii is a cylinder; with r = 0, a cone
        assertEquals(12 * PI, area(ShapeType.VTruncatedCone, 2.0, 2.0, 3.0), 1e-9)
        assertEquals(7.6631189606, area(ShapeType.VDodecahedron, 1.0), 1e-9)
        // A hexagon of side 2 has area 3√3/2 × 4 = 6√3, times a height of 5.
        assertEquals(3 * sqrt(3.0) / 2 * 4 * 5, area(ShapeType.VHexagonalPrism, 2.0, 5.0), 1e-9)
        // Half of 2 × 3 as the triangle, times a length of 4, gives 12.
        assertEquals(12.0, area(ShapeType.VTriangularPrism, 2.0, 3.0, 4.0), 1e-9)
    }
}
