/* Stand-in for Compose's IntSize to Size conversion (Compose is not served here). */
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

object SizeConversions {
    fun toSize(size: Long) = Size.of(PackedSize.width(size).toFloat(), PackedSize.height(size).toFloat())
}
