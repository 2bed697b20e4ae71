/* Stand-in for Compose's AnnotatedString (Compose is not served here): plain text. */
package androidx.compose.ui.text

class AnnotatedString(@JvmField val text: String)
