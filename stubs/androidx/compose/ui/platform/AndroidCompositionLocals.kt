/* Stand-in for Compose's Android composition locals (Compose is not served here): the application's context by default. */
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.content.Context
import runtime.CompositionLocal

@JvmField val LocalContext = CompositionLocal { ActivityThread.currentApplication() }

@JvmField val LocalConfiguration = CompositionLocal { (LocalContext.defaultValue() as Context).resources.configuration }
