/* Stand-in for Compose's dp and sp (Compose is not served here): dp values are floats, sp packed text units. */
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()

val Int.sp: Long get() = TextUnitUtils.sp(this)
