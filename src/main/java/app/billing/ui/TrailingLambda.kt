package app.billing.ui

/** The trailing slots' contents, which the first commit names only: empty. */
object TrailingLambda {
    @JvmField val trailingContent = { _: Any?, _: Any? -> }
    @JvmField val trailingIcon = { _: Any?, _: Any? -> }
}
