/*
 * Receives state changes from the WireGuard backend for the tunnel it names. Every change updates
 * connectedState. UP starts the handshake monitor; any other state cancels and drops the monitor
 * job and clears handshakeRecent. A DOWN that arrives while tunnelActive is false, which is
 * outside the connect and disconnect coroutines' own backend calls, also clears keep_connected and
 * leaves foreground mode.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import app.service.ServiceHelper;

import com.wireguard.android.backend.Tunnel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class TunnelStateListener implements Tunnel {
    @Override
    public final String getName() {
        return "AcmeTunnel";
    }

    @Override
    public final void onStateChange(final State state) {
        Intrinsics.checkNotNullParameter(state, "newState");
        TunnelManager.connectedState.setValue(state == Tunnel.State.UP);
        if (state == Tunnel.State.UP) {
            TunnelManager.startHandshakeMonitor();
        }
        else {
            final Job monitorJob = TunnelManager.monitorJob;
            if (monitorJob != null) {
                monitorJob.cancel(null);
            }
            TunnelManager.monitorJob = null;
            TunnelManager.handshakeRecent.setValue(Boolean.FALSE);
        }
        // A drop not caused by our own state change clears the auto-reconnect flag.
        if (state == Tunnel.State.DOWN) {
            if (!TunnelManager.tunnelActive) {
                final SharedPreferences prefs = (SharedPreferences) TunnelManager.getStore().prefs;
                final SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.edit();
                editor.putBoolean("keep_connected", false);
                editor.apply();
                final Context appContext = TunnelManager.appContext;
                // By this point keep_connected has already been written. If appContext is still
                // uninitialized, the exception is thrown after that write and foreground mode is
                // not changed.
                if (appContext != null) {
                    ServiceHelper.setForeground(appContext, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
        }
    }
}
