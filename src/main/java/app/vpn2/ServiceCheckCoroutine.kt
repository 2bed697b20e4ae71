/*
 * Mirrors every emitted settings value into splitConfig; suspends until the flow ends.
 */
package app.vpn2

internal suspend fun serviceCheck(viewModel: HomeViewModel) {
    viewModel.settingsStore.settings.collect { viewModel.splitConfig.value = it }
}
