package app.vpn2

/** A string resource to show, formatted with [arg] when it is not null. */
data class UiMessage(val arg: String?, val resId: Int)

/** The screens, by the ordinal the root content switches on. */
enum class Screen { MAIN, SETTINGS, APPS, ADMIN }
