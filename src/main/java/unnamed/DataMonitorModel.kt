/*
 * Holds an icon, a name and a changeable float value together.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DataMonitorModel(
        val icon: Drawable,
        val name: String,
        var data: Float
)
