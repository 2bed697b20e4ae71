/* Stand-in for Compose's default text layout style (Compose is not served here). */
package app.textlayout

class DefaultTextStyle

object TextDefaults {
    @JvmField val style = DefaultTextStyle()
}
