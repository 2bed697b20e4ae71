/* Stand-in for Compose's Material theme, typography and Button (Compose is not served here). */
package androidx.compose.material

import androidx.compose.foundation.layout.Padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.TextStyle

class Typography(
    @JvmField val h4: TextStyle, @JvmField val h5: TextStyle, @JvmField val h6: TextStyle,
    @JvmField val subtitle1: TextStyle, @JvmField val bodyStyle: TextStyle, @JvmField val body2: TextStyle,
    @JvmField val button: TextStyle, @JvmField val caption: TextStyle, @JvmField val overline: TextStyle, defaults: Int,
)

class Colors(
    private val primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    private val surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long,
    private val onSurface: Long, onError: Long, private val isLight: Boolean,
) {
    fun primary() = primary
    fun surface() = surface
    fun onSurface() = onSurface
    fun isLight() = isLight
}

object ThemeLocals {
    private val white = Color.of(0xFFFFFFFFL)

    @JvmField val colors = CompositionLocal {
        // Defaults to plain black and white, not the light material palette that Compose's default
        // colours use.
        Colors(Color.Black, Color.Black, Color.Black, Color.Black, white, white, Color.Black, white, white, Color.Black, Color.Black, white, true)
    }

    /**
     * Ignores background and returns the current content colour, whereas Compose picks the theme's
     * matching on-colour.
     */
    @JvmStatic fun contentColorFor(background: Long, composer: Composer) = (composer.consume(ContentColorLocal.local) as Color).value
}

object TypographyLocal {
    @JvmField val local = CompositionLocal { TextStyle().let { Typography(it, it, it, it, it, it, it, it, it, 0) } }
}

object ContentColorLocal {
    @JvmField val local = CompositionLocal { Color(Color.Black) }
}

class ButtonColors(@JvmField val background: Long, @JvmField val content: Long, @JvmField val disabledBackground: Long, @JvmField val disabledContent: Long)

class ButtonElevation

object ButtonDefaults {
    @JvmField val textPadding = Padding(8f, 8f, 8f, 8f)

    /**
     * Ignores the elevations, which Compose uses for the button's shadow.
     */
    @JvmStatic fun elevation(default: Float, pressed: Float, disabled: Float, composer: Composer, changed: Int, defaults: Int) = ButtonElevation()
}

object Buttons {
    /** Provides the theme's colours and typography to content. */
    @JvmStatic fun theme(colors: Colors, typography: Typography, shapes: Any?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        // shapes is dropped, whereas Compose's theme provides it too.
        val locals = composer.currentCompositionLocalMap() + ThemeLocals.colors.provides(colors) + TypographyLocal.local.provides(typography)
        composer.provide(locals) { content.invoke(composer, 0) }
    }

    /** A button node: clicking it runs onClick while enabled; content is its label. */
    @JvmStatic fun button(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: ButtonElevation?,
        shape: Any?, border: Any?, colors: ButtonColors, contentPadding: Padding?, content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer, modifier.then(Clickable(onClick, enabled)), null, "Button") { content.invoke(RowScope.instance, composer, 0) }
}

object TouchTargetLocals {
    @JvmField val ENFORCEMENT = CompositionLocal { true }
}

object ContentAlpha {
    @JvmField val LOCAL = CompositionLocal { 1f }
}

object Ripples {
    @JvmStatic fun rememberRipple(radius: Float, composer: Composer, changed: Int, defaults: Int): Any = "ripple"
}
