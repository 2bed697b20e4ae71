package app.model

/** The split-tunnel settings as the home screen names them. */
typealias SplitConfig = VpnSettings
