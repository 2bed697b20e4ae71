/* Stand-in for Compose's string resources (Compose is not served here): read through LocalContext. */
@file:JvmName("StringResources")
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

fun string(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)

fun format(id: Int, args: Array<Any?>, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id, *args)

fun stringResource(id: Int): String = string(id, currentComposer)

fun stringResource(id: Int, vararg args: Any?): String = format(id, arrayOf(*args), currentComposer)

/** A drawable resource to show. */
class Painter(@JvmField val id: Int)

/**
 * Nothing is loaded; Compose's painterResource decodes the drawable into a painter.
 */
fun painterResource(id: Int) = Painter(id)
