/*
 * Joins a version tag, the route arguments and the device model and manufacturer into one
 * delimited string, then returns it Base64-encoded as a single line.
 */
package app.routing

import android.os.Build
import android.util.Base64

object RouteDataEncoder {
    @JvmStatic
    fun encodeRouteData(
        route: String?,
        sessionId: String?,
        type: String?,
        payload: String?
    ): String {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER

        // Fields are split by U+0001, so a value containing that character would shift every later
        // field.
        val separator = "\u0001"
        val version = "1"

        // The field order is fixed, and any null argument appears as the text "null".
        val routeData =
            "$version$separator$type$separator$route$separator$model$separator$manufacturer$separator$sessionId$separator$payload"

        // NO_WRAP keeps the Base64 output free of line breaks.
        return String(Base64.encode(routeData.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
    }
}
