package app.update2

/** The updater's states; Idle is the one without a release. */
interface UpdateState

data object Idle : UpdateState
