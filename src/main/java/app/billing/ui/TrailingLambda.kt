/*
 * Two shared no-op lambdas that ignore both arguments and draw nothing.
 */
package app.billing.ui

/** The trailing slots' contents: empty. */
object TrailingLambda {
    @JvmField val trailingContent = { _: Any?, _: Any? -> }
    @JvmField val trailingIcon = { _: Any?, _: Any? -> }
}
