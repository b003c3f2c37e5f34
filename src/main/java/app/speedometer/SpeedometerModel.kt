/*
 * Immutable speed, maximum speed and total distance values, with a shared all-zero empty instance.
 */
package app.speedometer

data class SpeedometerModel(
    val speed: Double,
    val maxSpeed: Double,
    val totalDistance: Double
) {
    companion object {
        val empty: SpeedometerModel = SpeedometerModel(
            speed = 0.0,
            maxSpeed = 0.0,
            totalDistance = 0.0
        )

    }
}
