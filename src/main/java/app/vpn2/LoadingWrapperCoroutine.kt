/*
 * Runs action under a loading flag, clearing the old error first.
 */
package app.vpn2

internal suspend fun loadingWrapper(
    viewModel: HomeViewModel,
    action: suspend () -> Unit,
    reportErrors: Boolean
) {
    viewModel.loading.value = true
    viewModel.setUiError(null)
    try {
        action()
    } catch (e: Exception) {
        if (reportErrors) {
            viewModel.setUiError(viewModel.toUiError(e))
        }
    } finally {
        // In finally, so loading resets even when action throws.
        viewModel.loading.value = false
    }
}
