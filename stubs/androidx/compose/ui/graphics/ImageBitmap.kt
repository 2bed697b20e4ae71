/* Stand-in for Compose's image bitmap over an Android Bitmap (Compose is not served here). */
package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap

class AndroidImageBitmap(@JvmField val bitmap: Bitmap) : ImageBitmap
