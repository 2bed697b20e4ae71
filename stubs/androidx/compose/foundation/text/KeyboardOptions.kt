/* Stand-in for Compose's KeyboardOptions (Compose is not served here). */
package androidx.compose.foundation.text

class KeyboardOptions(val keyboardType: Any? = null, val imeAction: Any? = null)
