/* Stand-in for Compose's IntSize to Size conversion (Compose is not served here). */
package conversion

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.PackedSize

object SizeConversions {
    fun toSize(size: Long) = Size.of(PackedSize.width(size).toFloat(), PackedSize.height(size).toFloat())
}
