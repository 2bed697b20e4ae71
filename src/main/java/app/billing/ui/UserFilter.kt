/*
 * Defines the admin list's filters and the click handler that picks one by position.
 */
package app.billing.ui

import androidx.compose.runtime.MutableState

/** The admin list's filter chips, in their order. */
enum class UserFilter { ALL, PENDING, PAID, UNPAID }

/** A chip's click: selects the filter at its position. */
class StatusFilterSetter(private val filter: MutableState<UserFilter>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The index is the ordinal, so 2 selects PAID, and 4 or more throws
        // IndexOutOfBoundsException.
        filter.value = UserFilter.entries[index]
    }
}
