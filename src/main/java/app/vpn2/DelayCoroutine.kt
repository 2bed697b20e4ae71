/*
 * Suspending entry point that hands reconnect handling entirely to TunnelManager.
 */
package app.vpn2

import app.vpn.TunnelManager

internal suspend fun delayReconnect() {
    TunnelManager.reconnectIfEnabled()
}
