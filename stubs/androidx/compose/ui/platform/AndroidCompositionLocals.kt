/* Stand-in for Compose's Android composition locals (Compose is not served here): the application's context by default. */
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.AnnotatedString

/**
 * Compose's LocalContext throws when nothing provides it; this one falls back to the application.
 */
@JvmField val LocalContext = CompositionLocal { ActivityThread.currentApplication() }

@JvmField val LocalConfiguration = CompositionLocal { (LocalContext.defaultValue() as Context).resources.configuration }

/** Compose's ClipboardManager over the platform one. */
class ClipboardManager(private val context: Context) {
    fun setText(text: AnnotatedString) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.text))
    }
}

@JvmField val LocalClipboardManager = CompositionLocal { ClipboardManager(LocalContext.defaultValue()) }
