/*
 * Splits a comma-separated "latitude,longitude" string into a pair of floats.
 */
package br.com.quameza.quameza.util.geolocation

class GeolocationUtils {
    companion object {

        fun getLatitudeAndLongitudeFromString(geolocation: String): Pair<Float, Float> {

            val latitudeAndLongitudeSeparated = geolocation.split(",")

            var latitudeFloat = 0f
            var longitudeFloat = 0f

            // With fewer than two comma parts, as in "12.5", the result stays (0f, 0f). Parts past
            // the second are ignored. A non-numeric part makes toFloat throw
            // NumberFormatException.
            if (latitudeAndLongitudeSeparated.size > 1) {
                latitudeFloat = latitudeAndLongitudeSeparated[0].toFloat()
                longitudeFloat = latitudeAndLongitudeSeparated[1].toFloat()
            }

            return Pair(latitudeFloat, longitudeFloat)

        }

    }
}
