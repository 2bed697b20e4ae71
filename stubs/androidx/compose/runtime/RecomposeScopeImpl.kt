/* Stand-in for Compose's changed-flag update (Compose is not served here): nothing is skipped, so flags pass through. */
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
