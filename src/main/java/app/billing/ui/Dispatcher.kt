/*
 * Keeps one composable lambda for the refresh label, built once and shared by all callers.
 */
package app.billing.ui

import androidx.compose.runtime.internal.ComposableLambda

/** Prebuilt button labels, like ComposableHolder's: the payment status refresh. */
object Dispatcher {
    @JvmField val refreshContent = ComposableLambda(-1151390218, LabelledTextButton.Third, false)
}
