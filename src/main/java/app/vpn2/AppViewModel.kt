package app.vpn2

/** The view model as the admin and dispatch lambdas hold it. */
interface AppViewModel
