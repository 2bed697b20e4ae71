/*
 * Builds a screen header, a section title and a card around scope-free content, each delegating to
 * Material or AppComponents with the composer passed in.
 */
@file:JvmName("ConstraintsUtils")
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ui.AppComponents
import app.billing.ui.IconLambda

/** A screen's title with the back arrow before it. */
fun screenHeader(title: String, onBack: () -> Any?, composer: Composer, changed: Int) =
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The whole icon button calls onBack; its icon comes from the shared
        // IconLambda.arrowBackIcon.
        IconButton({ onBack() }) { IconLambda.arrowBackIcon.invoke(composer, 0) }
        Text(title, style = MaterialTheme.typography.headlineSmall)
    }

/**
 * Passes no modifier and a defaults mask of 2 along with the text.
 */
fun sectionTitle(text: String, composer: Composer, changed: Int) = AppComponents.UpperCaseLabel(text, null, composer, 0, 2)

/** A card around content that takes no scope. */
fun sectionCard(content: ComposableLambda, composer: Composer, changed: Int) =
    AppComponents.ContentRow(Modifier, ComposableLambda(-3, { _: Any?, innerComposer: Any?, _: Any? -> content.invoke(innerComposer, 0) }, true), composer, 0)
