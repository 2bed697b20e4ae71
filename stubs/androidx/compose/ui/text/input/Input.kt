/* Stand-in for Compose's text input options (Compose is not served here). */
package androidx.compose.ui.text.input

enum class ImeAction { Next, Done }

enum class KeyboardType { Text, Email, Password, Number }

open class VisualTransformation {
    companion object {
        @JvmField val None = VisualTransformation()
    }
}

/**
 * Masks nothing here; Compose's version shows each character as a bullet.
 */
class PasswordVisualTransformation : VisualTransformation()
